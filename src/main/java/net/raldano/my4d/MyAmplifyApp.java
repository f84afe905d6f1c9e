/*
 * Keeps an in-memory copy of today's live draw results, fed from Amplify DataStore and shared with
 * the rest of the app through static fields. At startup, onCreate installs an RxJava error handler
 * and fixes LiveConstants.DDATE to the device's local date. It then creates list4d and configures
 * DataStore to sync only Livemy4d records with that date, clears the local store and observes
 * every Livemy4d change. Each record goes through updateAmplifyQueryData, which picks a per-game
 * handler by substrings in the record name; the handler writes the record's number into a static
 * field of a Live_Data_* holder when it differs, appends 4D prize numbers that start with a digit
 * to list4d, and reports whether anything changed. Observed changes reach myObservable only when
 * that report is true, while a reconnection replays today's stored records through amplifyQuery
 * without notifying it.
 */
package net.raldano.my4d;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Network;
import android.util.Log;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.api.aws.AWSApiPlugin;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.model.query.Where;
import com.amplifyframework.datastore.AWSDataStorePlugin;
import com.amplifyframework.datastore.DataStoreConfiguration;
import com.amplifyframework.datastore.generated.model.Livemy4d;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.raldano.my4d.functions.InternetConnectionManager.InternetConnectionHandler;
import net.raldano.my4d.liveActivity.data.LiveConstants;
import net.raldano.my4d.liveActivity.data.Live_Data_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Damacai_3d4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Damacai_3p3d;
import net.raldano.my4d.liveActivity.data.Live_Data_Gd_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Gd_6d;
import net.raldano.my4d.liveActivity.data.Live_Data_Gd_7d;
import net.raldano.my4d.liveActivity.data.Live_Data_Magnum_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Magnum_JpGold;
import net.raldano.my4d.liveActivity.data.Live_Data_Magnum_Life;
import net.raldano.my4d.liveActivity.data.Live_Data_Sabah88_3d;
import net.raldano.my4d.liveActivity.data.Live_Data_Sabah88_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Sabah88_lotto;
import net.raldano.my4d.liveActivity.data.Live_Data_Sarawak_3d4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Singapore_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Singapore_Toto;
import net.raldano.my4d.liveActivity.data.Live_Data_Stc_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_5d;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_6d;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_Jp_Power;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_Jp_Star;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_Jp_Supreme;

/**
 * An Application subclass, so Android creates one instance per process and runs onCreate before
 * any activity starts. All live-result state it touches is static and lives in the Live_Data_*
 * classes, list4d, MyConstants and the shared observable, not in this instance. It implements
 * InternetConnectionHandler.Callback, and of its three callbacks only onConnectionReconnected does
 * any work.
 */
public class MyAmplifyApp extends Application implements InternetConnectionHandler.Callback {

    public static boolean mainActivityIsActive;
    public static boolean liveActivityIsActive;
    /**
     * Holds one Live_Data_4d per accepted 4D prize value, carrying the record name, the number and
     * the record's draw date. In this class it is created in onCreate before Amplify starts, so
     * handlers never meet a null list, and afterwards it is only appended to. A prize slot whose
     * value changes twice during the day therefore appears twice, once for each value, while a
     * repeated identical value adds nothing because the handlers skip unchanged values.
     */
    public static List<Live_Data_4d> list4d;

    /**
     * The one observable that amplifySubscription pushes changed Livemy4d records into; created
     * when the class loads and handed out by getObserver.
     */
    private static MyObservable myObservable = new MyObservable();

    @Override
    public void onCreate() {
        // The order of the steps below matters: the RxJava handler is in place before Amplify
        // opens any streams, and LiveConstants.DDATE and list4d are set before initAWSAmplify,
        // because its sync expression reads the date and its callbacks append to the list.
        super.onCreate();

        //init internet connection
        InternetConnectionHandler.startInstance(getApplicationContext());

        //handle connection error (disconnection/reconnection)
        handleRxJavaUndeliverableException();

        //use device local date
        Date todaysDate = Calendar.getInstance().getTime();
        // Produces an eight-digit year, month, day string in the device's time zone; every handler
        // and the sync expression compare it with Livemy4d DDATE values by plain string equality,
        // so both sides must use this exact format. It is computed only here, once per process
        // start.
        LiveConstants.DDATE = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                .format(todaysDate);

        //init list data
        list4d = new ArrayList<>();

        //init AWS Amplify
        initAWSAmplify();

        //check whether is in no ads period
        checkIfNoAdsPeriod();
    }

    /**
     * Returns the observable that amplifySubscription notifies, creating a new one first if the
     * field happens to be null, so callers always receive a non-null instance.
     */
    public static MyObservable getObserver() {
        if (myObservable == null) {
            myObservable = new MyObservable();
        }
        return myObservable;
    }

    /**
     * Registers the plugins, configures Amplify, then clears the local DataStore and starts
     * observing only from the clear's success callback, so observation begins on an emptied local
     * store. Any AmplifyException from addPlugin or configure is caught and logged, and in that
     * case this method starts neither a clear nor an observation.
     */
    private void initAWSAmplify() {
        try {
            Amplify.addPlugin(new AWSDataStorePlugin());
            // DataStore's cloud sync goes through the API category, so the API plugin has to be
            // registered for Livemy4d records to arrive from the backend.
            Amplify.addPlugin(new AWSApiPlugin());
            // The sync expression limits what DataStore pulls from the cloud to Livemy4d rows
            // whose DDATE equals LiveConstants.DDATE, keeping only today's records in the local
            // store. The lambda reads the static field when DataStore evaluates it, not when this
            // line runs, which is one reason onCreate assigns the date before calling this method.
            Amplify.addPlugin(AWSDataStorePlugin.builder()
                    .dataStoreConfiguration(DataStoreConfiguration.builder()
                            .syncExpression(Livemy4d.class,
                                    //Date format = yyyyMMdd
                                    () -> Livemy4d.DDATE.eq(LiveConstants.DDATE))
                            .build())
                    .build());
            // configure has to follow every addPlugin call, since Amplify does not accept plugins
            // once it is configured; a configuration failure surfaces as the AmplifyException
            // caught below.
            Amplify.configure(getApplicationContext());

            // clear empties the local DataStore and, on success, runs amplifySubscription, so the
            // observation never starts before the wipe finishes. The error callback does nothing,
            // so if clearing fails no observation is started and the holder fields are only
            // updated later, when a reconnection calls amplifyQuery.
            Amplify.DataStore.clear(this::amplifySubscription,
                    error -> {
                    });
        } catch (AmplifyException error) {
            // Reached when addPlugin or configure throws; the error is logged only, clear is never
            // called, and so amplifySubscription does not run in this process.
            Log.e("Tutorial", "Could not initialize Amplify", error);
        }
    }

    /**
     * Reads today's Livemy4d rows from the local DataStore and replays each through
     * updateAmplifyQueryData, so the Live_Data_* fields and list4d catch up with whatever the
     * store holds. The boolean results are thrown away, so unlike the observation path this never
     * calls myObservable.setLivemy4d; values applied here change the holders silently. Called from
     * onConnectionReconnected.
     */
    public void amplifyQuery(){
        // The predicate repeats the date filter of the sync expression, and sorting on UPDATED
        // ascending applies older rows first, so when two rows set the same holder field the most
        // recently updated one is written last and is the value that stays.
        Amplify.DataStore.query(Livemy4d.class,
                Where.matchesAndSorts(
                        Livemy4d.DDATE.eq(LiveConstants.DDATE),
                        Collections.singletonList(Livemy4d.UPDATED.ascending())),
                items -> {
                    // Every row is applied in turn; a row that changes nothing returns false and
                    // the loop simply moves on, so one unchanged or unknown row never stops the
                    // rest.
                    while (items.hasNext()) {
                        updateAmplifyQueryData(items.next(), LiveConstants.DDATE);
                    }
                },
                failure -> Log.i("Tutorial", "Error " + failure.toString()));
    }

    /**
     * Subscribes to Livemy4d changes in the local DataStore, which include rows written by cloud
     * sync. Each changed item goes through updateAmplifyQueryData with today's date, and only a
     * true result forwards it to myObservable, so repeats of a known value, other dates and
     * unknown names produce no notification.
     */
    private void amplifySubscription() {
        Amplify.DataStore.observe(Livemy4d.class,
                cancelable -> Log.i("Tutorial", "Observation began."),
                change -> {
                    if (updateAmplifyQueryData(change.item(), LiveConstants.DDATE)) {
                        // Runs after the holder field has already been overwritten inside
                        // updateAmplifyQueryData, so anything reacting to this call and reading
                        // the Live_Data_* classes sees the new value.
                        myObservable.setLivemy4d(change.item());
                    }
                },
                failure -> Log.e("Tutorial", "Observation failed.", failure),
                () -> Log.i("Tutorial", "Observation complete."));
    }

    /**
     * RxJavaPlugins.setErrorHandler replaces RxJava's default handler, which crashes the process
     * when an error arrives after its subscriber is gone. A network error surfacing after Amplify
     * disposed a stream is one such case. Network and interrupt errors are dropped; any other
     * error is logged.
     */
    private void handleRxJavaUndeliverableException(){
        // The handler is global to RxJava in this process and replaces whatever handler was set
        // before; a later setErrorHandler call anywhere would in turn replace this one.
        RxJavaPlugins.setErrorHandler(e -> {
            // RxJava wraps errors it cannot deliver in UndeliverableException; unwrapping first
            // lets the checks below test the real cause, for example an IOException thrown by a
            // socket that a dispose call closed.
            if (e instanceof UndeliverableException) e = e.getCause();
            if ((e instanceof IOException) || (e instanceof SocketException)) {
                // fine, irrelevant network problem or API that throws on cancellation
            }
            else if (e instanceof InterruptedException) {
                // fine, some blocking code was interrupted by a dispose call
            }
            else {
                // Errors outside the dropped kinds are logged and not rethrown, so with this
                // handler installed even an unexpected undeliverable error leaves the process
                // running.
                Log.e("Tutorial", "Undeliverable error", e);
            }
        });
    }

    /**
     * Works in whole seconds since the epoch. Worked example: installed ten days ago gives
     * installed minus (now minus 2592000) = 1728000 seconds, divided by 86400 = 20, so NO_ADS is
     * true with 20 days left; installed forty days ago gives -864000 / 86400 = -10 and NO_ADS
     * false. Integer division truncates toward zero, so 29.9 days left counts as 29.
     */
    private void checkIfNoAdsPeriod(){
        // DEFINE EVERYTHING from millisecond to second (divide 1000)
        long currentTimestamp = System.currentTimeMillis()/1000;

        // Restore preferences (Timestamp) of INSTALLING of APP
        SharedPreferences sharedPrefInstall = getSharedPreferences("pref_installation", Context.MODE_PRIVATE);
        // The stored value is in seconds, as written at the end of this method, so it compares
        // directly with currentTimestamp. The default 10 is returned only when nothing is stored
        // yet and doubles as the first-launch marker tested below.
        long installed =  sharedPrefInstall.getLong("pchild_install_millis", 10);

        // Restore preferences (1/0) of User Completing Tutorial on how to switch scene
        MyConstants.prefStored_learnSwitchSceneBtn = sharedPrefInstall.getString("pchild_tutorial_switch_scene_btn", "0");

        //calculate elapsed (30 days remaining)
        long current_minus_30days = currentTimestamp - 2592000;

        //no ads while the installation is less than 30 days old
        MyConstants.NO_ADS = (current_minus_30days <= installed);

        // the remaining day = installed minus (current - 30 days), divided by 86400 seconds per day
        MyConstants.NO_ADS_DAYS_REMAINING = Math.round((installed - current_minus_30days) / 86400);

        // first launch: store the installation timestamp
        if( installed == 10){
            // Overwrites the values computed above: with installed at 10, current_minus_30days <=
            // 10 is false for any real clock, so without this block NO_ADS would be false and the
            // day count a large negative number on a fresh install.
            MyConstants.NO_ADS = true;
            // A fresh install starts with the full window, matching the 2592000 seconds used
            // above, which is 30 × 86400.
            MyConstants.NO_ADS_DAYS_REMAINING = 30;
            SharedPreferences.Editor installEditor = getSharedPreferences("pref_installation", Context.MODE_PRIVATE).edit();
            // Stores the current time in seconds; from the next launch on, installed holds this
            // value, the default 10 no longer appears and the window comes from the formula above.
            // apply writes to disk in the background, while the in-memory preferences reflect the
            // value at once.
            installEditor.putLong("pchild_install_millis",currentTimestamp);
            installEditor.apply();
        }
    }

    /**
     * Routes a record by substring tests on its name, and the order of these tests decides the
     * routing. "SGTT_" names contain both "SG" and "TT" and go to the SG handler because SG is
     * tested first. "TTSTAR_" names contain "ST" and reach the TT handler only because of the STAR
     * guard, and "LIVE_STATUS" reaches the status handler only because of the STATUS guard.
     * "SBLT_" names contain "SB" and go to the SB handler. Reordering or adding a prefix
     * can silently send records to a handler that matches none of its names. Returns true only
     * when the record changed a stored value; getDdate() and getName() must be non-null.
     */
    private boolean updateAmplifyQueryData(Livemy4d livemy4d_item, String dDate){
        // Both callers pass LiveConstants.DDATE, so a record for any other date returns false and
        // leaves every holder field and list4d untouched.
        if( livemy4d_item.getDdate().equals(dDate) ){
            String itemName = livemy4d_item.getName();
            // Each handler below compares the name again with exact strings, so a name that passes
            // a substring test here but matches none of that handler's exact names falls through
            // to the handler's own return false.
            if(itemName.contains("DM")){
                return updateAmplifyQueryData_DM(livemy4d_item);
            } else if(itemName.contains("GD") ){
                return updateAmplifyQueryData_GD(livemy4d_item);
            } else if(itemName.contains("MG")){
                return updateAmplifyQueryData_MG(livemy4d_item);
            } else if(itemName.contains("SB")){
                return updateAmplifyQueryData_SB(livemy4d_item);
            } else if(itemName.contains("SG")){
                return updateAmplifyQueryData_SG(livemy4d_item);
            } else if(itemName.contains("ST") && !itemName.contains("STAR") && !itemName.contains("STATUS")){
                return updateAmplifyQueryData_ST(livemy4d_item);
            } else if(itemName.contains("SW")){
                return updateAmplifyQueryData_SW(livemy4d_item);
            } else if(itemName.contains("TT")){
                return updateAmplifyQueryData_TT(livemy4d_item);
            } else {
                //status and other entries
                return updateAmplifyQueryData_OTHER(livemy4d_item);
            }
        }
        // Reached only when the record's date differs from dDate; for matching dates the chosen
        // handler's result is returned directly above.
        return false;
    }

    /**
     * Handles the DM4D and DM6D names. Every branch keeps one rule: compare the incoming number
     * with the stored static field, and only if they differ overwrite it and return true, so
     * replaying the same record returns false and adds nothing to list4d. The stored fields are
     * dereferenced with equals, so each must already hold a non-null string when the first record
     * arrives. Only DM4D prize, special and consolation numbers can enter list4d.
     */
    private boolean updateAmplifyQueryData_DM(Livemy4d livemy4d_item){
        String itemName = livemy4d_item.getName();
        String itemNumber = livemy4d_item.getNum();
        // Draw date and draw number are stored as received and never enter list4d, which holds
        // prize numbers only; they therefore need no digit test.
        if (itemName.equals("DM4D_DD")) { //drawDate
            if (!Live_Data_Damacai_3d4d.ddt.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.ddt = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM4D_DN")) { //drawNo
            // Worked example of the rule: stored dno equal to the incoming value means no write
            // and a fall-through to the final false; any other value is written and true is
            // returned, which in the observation path triggers a notification.
            if (!Live_Data_Damacai_3d4d.dno.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.dno = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM4D_P1")) { //1st prize
            // The first three DM4D prizes are the only entries in this handler with a length
            // check: a value that is not exactly four characters is neither stored nor appended,
            // and the branch falls through to false. The check also keeps the substring below
            // meaningful, since it always yields three characters.
            if (!Live_Data_Damacai_3d4d.p1.equals(itemNumber) && itemNumber.length() == 4) {
                Live_Data_Damacai_3d4d.p1 = itemNumber;
                // Derives the 3D first prize from the last three characters of the 4D one:
                // "1234".substring(1) gives "234". In this class _3dp1 is set only here, so it
                // changes exactly when the 4D first prize changes.
                Live_Data_Damacai_3d4d._3dp1 = Live_Data_Damacai_3d4d.p1.substring(1);
                // Check whether the number is not a number, abort adding to the list
                if (Character.isDigit(itemNumber.charAt(0))) {
                    // The entry carries the record's own DDATE, which here always equals
                    // LiveConstants.DDATE because the dispatcher has already filtered on it.
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_P2")) { //2nd prize
            // Same rule as the first prize: exactly four characters, then _3dp2 takes the last
            // three, so "0987" gives "987".
            if (!Live_Data_Damacai_3d4d.p2.equals(itemNumber) && itemNumber.length() == 4) {
                Live_Data_Damacai_3d4d.p2 = itemNumber;
                Live_Data_Damacai_3d4d._3dp2 = Live_Data_Damacai_3d4d.p2.substring(1);
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_P3")) { //3rd prize
            // The third prize mirrors the first two; _3dp3 takes characters one to three, so
            // "5006" becomes "006" with its leading zeros kept as text.
            if (!Live_Data_Damacai_3d4d.p3.equals(itemNumber) && itemNumber.length() == 4) {
                Live_Data_Damacai_3d4d.p3 = itemNumber;
                Live_Data_Damacai_3d4d._3dp3 = Live_Data_Damacai_3d4d.p3.substring(1);
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PS1")) { //Special01
            // Special and consolation entries have no length check, so a value of any length is
            // stored; because charAt(0) is read after the store, values reaching these branches
            // must be non-empty.
            if (!Live_Data_Damacai_3d4d.ps1.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.ps1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PS2")) { //Special02
            if (!Live_Data_Damacai_3d4d.ps2.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.ps2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PS3")) { //Special03
            if (!Live_Data_Damacai_3d4d.ps3.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.ps3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PS4")) { //Special04
            if (!Live_Data_Damacai_3d4d.ps4.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.ps4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PS5")) { //Special05
            if (!Live_Data_Damacai_3d4d.ps5.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.ps5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PS6")) { //Special06
            if (!Live_Data_Damacai_3d4d.ps6.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.ps6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PS7")) { //Special07
            if (!Live_Data_Damacai_3d4d.ps7.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.ps7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PS8")) { //Special08
            if (!Live_Data_Damacai_3d4d.ps8.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.ps8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PS9")) { //Special09
            if (!Live_Data_Damacai_3d4d.ps9.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.ps9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PS10")) { //Special10
            // Ten special slots, PS1 to PS10, map one to one onto ps1..ps10; a name outside that
            // set, such as DM4D_PS11, matches no branch here and returns false.
            if (!Live_Data_Damacai_3d4d.ps10.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.ps10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PC1")) { //Consolation01
            // Consolation entries PC1 to PC10 follow the same store-then-append rule as the
            // specials, so DM4D can feed list4d from 3 + 10 + 10 = 23 prize fields.
            if (!Live_Data_Damacai_3d4d.pc1.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.pc1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PC2")) { //Consolation02
            if (!Live_Data_Damacai_3d4d.pc2.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.pc2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PC3")) { //Consolation03
            if (!Live_Data_Damacai_3d4d.pc3.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.pc3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PC4")) { //Consolation04
            if (!Live_Data_Damacai_3d4d.pc4.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.pc4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PC5")) { //Consolation05
            if (!Live_Data_Damacai_3d4d.pc5.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.pc5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PC6")) { //Consolation06
            if (!Live_Data_Damacai_3d4d.pc6.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.pc6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PC7")) { //Consolation07
            if (!Live_Data_Damacai_3d4d.pc7.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.pc7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PC8")) { //Consolation08
            if (!Live_Data_Damacai_3d4d.pc8.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.pc8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PC9")) { //Consolation09
            if (!Live_Data_Damacai_3d4d.pc9.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.pc9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM4D_PC10")) { //Consolation10
            if (!Live_Data_Damacai_3d4d.pc10.equals(itemNumber)) {
                Live_Data_Damacai_3d4d.pc10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("DM6D_DD")) { //drawDate
            // DM6D entries go to Live_Data_Damacai_3p3d and are only stored: none is appended to
            // list4d and none is length-checked, so any different value, even one starting with a
            // letter, returns true.
            if (!Live_Data_Damacai_3p3d.ddt.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.ddt = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_DN")) { //drawNo
            if (!Live_Data_Damacai_3p3d.dno.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.dno = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_P1")) { //1st prize
            // The DM6D prize fields take the whole value as received; nothing is derived from
            // them, unlike the DM4D prizes that also fill the _3dp fields.
            if (!Live_Data_Damacai_3p3d.p1.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.p1 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_P2")) { //2nd prize
            if (!Live_Data_Damacai_3p3d.p2.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.p2 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_P3")) { //3rd prize
            if (!Live_Data_Damacai_3p3d.p3.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.p3 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PS1")) { //Special01
            if (!Live_Data_Damacai_3p3d.ps1.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.ps1 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PS2")) { //Special02
            if (!Live_Data_Damacai_3p3d.ps2.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.ps2 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PS3")) { //Special03
            if (!Live_Data_Damacai_3p3d.ps3.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.ps3 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PS4")) { //Special04
            if (!Live_Data_Damacai_3p3d.ps4.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.ps4 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PS5")) { //Special05
            if (!Live_Data_Damacai_3p3d.ps5.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.ps5 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PS6")) { //Special06
            if (!Live_Data_Damacai_3p3d.ps6.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.ps6 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PS7")) { //Special07
            if (!Live_Data_Damacai_3p3d.ps7.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.ps7 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PS8")) { //Special08
            if (!Live_Data_Damacai_3p3d.ps8.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.ps8 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PS9")) { //Special09
            if (!Live_Data_Damacai_3p3d.ps9.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.ps9 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PS10")) { //Special10
            if (!Live_Data_Damacai_3p3d.ps10.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.ps10 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PC1")) { //Consolation01
            if (!Live_Data_Damacai_3p3d.pc1.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.pc1 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PC2")) { //Consolation02
            if (!Live_Data_Damacai_3p3d.pc2.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.pc2 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PC3")) { //Consolation03
            if (!Live_Data_Damacai_3p3d.pc3.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.pc3 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PC4")) { //Consolation04
            if (!Live_Data_Damacai_3p3d.pc4.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.pc4 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PC5")) { //Consolation05
            if (!Live_Data_Damacai_3p3d.pc5.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.pc5 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PC6")) { //Consolation06
            if (!Live_Data_Damacai_3p3d.pc6.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.pc6 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PC7")) { //Consolation07
            if (!Live_Data_Damacai_3p3d.pc7.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.pc7 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PC8")) { //Consolation08
            if (!Live_Data_Damacai_3p3d.pc8.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.pc8 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PC9")) { //Consolation09
            if (!Live_Data_Damacai_3p3d.pc9.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.pc9 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_PC10")) { //Consolation10
            if (!Live_Data_Damacai_3p3d.pc10.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.pc10 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_Z1")) { //Zodiac1
            // Three zodiac entries, Z1 to Z3, map onto zodiac1..zodiac3 with the same
            // compare-and-store rule and no digit test.
            if (!Live_Data_Damacai_3p3d.zodiac1.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.zodiac1 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_Z2")) { //Zodiac2
            if (!Live_Data_Damacai_3p3d.zodiac2.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.zodiac2 = itemNumber;
                return true;
            }
        } else if (itemName.equals("DM6D_Z3")) { //Zodiac3
            if (!Live_Data_Damacai_3p3d.zodiac3.equals(itemNumber)) {
                Live_Data_Damacai_3p3d.zodiac3 = itemNumber;
                return true;
            }
        }

        // Returned when the name is none of the DM names above or when the value equals what is
        // already stored; in the observation path false means no notification.
        return false;
    }

    /**
     * Handles the GD4D, GD6D and GD7D names. GD4D prizes, specials and consolations are stored and
     * appended to list4d without the four-character check used for the first three DM4D prizes,
     * and there are thirteen special slots instead of ten. GD6D and GD7D values are only stored,
     * and the 4D draw number has a second writer in the GD6D_DN branch.
     */
    private boolean updateAmplifyQueryData_GD(Livemy4d livemy4d_item){
        String itemName = livemy4d_item.getName();
        String itemNumber = livemy4d_item.getNum();
        // Worked example of the compare-and-store rule: with Live_Data_Gd_4d.ddt already equal to
        // the incoming value nothing is written and the method ends in false; any different value
        // is written and true is returned.
        if (itemName.equals("GD4D_DD")) { //drawDate
            if (!Live_Data_Gd_4d.ddt.equals(itemNumber)) {
                Live_Data_Gd_4d.ddt = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("GD4D_DN")) { //drawNo
            // Live_Data_Gd_4d.dno has two writers, this branch and GD6D_DN below, so its value is
            // whichever of the two was applied last; in amplifyQuery that is the row with the
            // later UPDATED time.
            if (!Live_Data_Gd_4d.dno.equals(itemNumber)) {
                Live_Data_Gd_4d.dno = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("GD4D_P1")) {
            // No length check here, so a value of any non-empty length is stored; only its first
            // character decides whether it enters list4d, so "1234" is appended while a value
            // starting with a letter is stored but not appended.
            if (!Live_Data_Gd_4d.p1.equals(itemNumber)) {
                Live_Data_Gd_4d.p1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_P2")) {
            if (!Live_Data_Gd_4d.p2.equals(itemNumber)) {
                Live_Data_Gd_4d.p2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_P3")) {
            if (!Live_Data_Gd_4d.p3.equals(itemNumber)) {
                Live_Data_Gd_4d.p3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PS1")) {
            // Special slots map by number, GD4D_PS1 onto ps1 and so on; each slot keeps only its
            // latest value, while list4d keeps every accepted value.
            if (!Live_Data_Gd_4d.ps1.equals(itemNumber)) {
                Live_Data_Gd_4d.ps1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PS2")) {
            if (!Live_Data_Gd_4d.ps2.equals(itemNumber)) {
                Live_Data_Gd_4d.ps2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PS3")) {
            if (!Live_Data_Gd_4d.ps3.equals(itemNumber)) {
                Live_Data_Gd_4d.ps3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PS4")) {
            if (!Live_Data_Gd_4d.ps4.equals(itemNumber)) {
                Live_Data_Gd_4d.ps4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PS5")) {
            if (!Live_Data_Gd_4d.ps5.equals(itemNumber)) {
                Live_Data_Gd_4d.ps5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PS6")) {
            if (!Live_Data_Gd_4d.ps6.equals(itemNumber)) {
                Live_Data_Gd_4d.ps6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PS7")) {
            if (!Live_Data_Gd_4d.ps7.equals(itemNumber)) {
                Live_Data_Gd_4d.ps7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PS8")) {
            if (!Live_Data_Gd_4d.ps8.equals(itemNumber)) {
                Live_Data_Gd_4d.ps8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PS9")) {
            if (!Live_Data_Gd_4d.ps9.equals(itemNumber)) {
                Live_Data_Gd_4d.ps9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PS10")) {
            if (!Live_Data_Gd_4d.ps10.equals(itemNumber)) {
                Live_Data_Gd_4d.ps10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PS11")) {
            // GD4D carries specials PS11 to PS13 on top of the ten used by DM4D, each with its own
            // field and the same append rule.
            if (!Live_Data_Gd_4d.ps11.equals(itemNumber)) {
                Live_Data_Gd_4d.ps11 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PS12")) {
            if (!Live_Data_Gd_4d.ps12.equals(itemNumber)) {
                Live_Data_Gd_4d.ps12 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PS13")) {
            if (!Live_Data_Gd_4d.ps13.equals(itemNumber)) {
                Live_Data_Gd_4d.ps13 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PC1")) {
            // Consolation slots stop at PC10, so GD4D has 3 + 13 + 10 = 26 prize fields that can
            // feed list4d.
            if (!Live_Data_Gd_4d.pc1.equals(itemNumber)) {
                Live_Data_Gd_4d.pc1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PC2")) {
            if (!Live_Data_Gd_4d.pc2.equals(itemNumber)) {
                Live_Data_Gd_4d.pc2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PC3")) {
            if (!Live_Data_Gd_4d.pc3.equals(itemNumber)) {
                Live_Data_Gd_4d.pc3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PC4")) {
            if (!Live_Data_Gd_4d.pc4.equals(itemNumber)) {
                Live_Data_Gd_4d.pc4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PC5")) {
            if (!Live_Data_Gd_4d.pc5.equals(itemNumber)) {
                Live_Data_Gd_4d.pc5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PC6")) {
            if (!Live_Data_Gd_4d.pc6.equals(itemNumber)) {
                Live_Data_Gd_4d.pc6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PC7")) {
            if (!Live_Data_Gd_4d.pc7.equals(itemNumber)) {
                Live_Data_Gd_4d.pc7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PC8")) {
            if (!Live_Data_Gd_4d.pc8.equals(itemNumber)) {
                Live_Data_Gd_4d.pc8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PC9")) {
            if (!Live_Data_Gd_4d.pc9.equals(itemNumber)) {
                Live_Data_Gd_4d.pc9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD4D_PC10")) {
            if (!Live_Data_Gd_4d.pc10.equals(itemNumber)) {
                Live_Data_Gd_4d.pc10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("GD6D_DD")) { //drawDate
            if (!Live_Data_Gd_6d.ddt.equals(itemNumber)) {
                Live_Data_Gd_6d.ddt = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("GD6D_DN")) { //drawNo
            // The change test looks only at Live_Data_Gd_6d.dno, so if the 6D number is unchanged
            // the 4D copy is not rewritten, even when GD4D_DN has since set it to a different
            // value.
            if (!Live_Data_Gd_6d.dno.equals(itemNumber)) {
                Live_Data_Gd_6d.dno = itemNumber;
                //the 4D draw shares the 6D draw number
                Live_Data_Gd_4d.dno = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("GD6D_P1")) { //1st prize
            // GD6D has a single prize field; its value is stored whole and is not added to list4d.
            if (!Live_Data_Gd_6d.p1.equals(itemNumber)) {
                Live_Data_Gd_6d.p1 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("GD7D_DD")) { //drawDate
            // GD7D keeps only a draw date, a draw number and one prize, each stored with the same
            // compare-and-store rule.
            if (!Live_Data_Gd_7d.ddt.equals(itemNumber)) {
                Live_Data_Gd_7d.ddt = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("GD7D_DN")) { //drawNo
            if (!Live_Data_Gd_7d.dno.equals(itemNumber)) {
                Live_Data_Gd_7d.dno = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("GD7D_P1")) { //1st prize
            if (!Live_Data_Gd_7d.p1.equals(itemNumber)) {
                Live_Data_Gd_7d.p1 = itemNumber;
                return true;
            }
        }
        // Unknown GD names and unchanged values both end here with false.
        return false;
    }

    /**
     * Handles Magnum names in three groups: MG4D prizes, specials and consolations, which can feed
     * list4d; MGGOLD balls; and MGLIFE balls and bonus balls, which are only stored. As elsewhere,
     * a repeated value returns false and leaves list4d as it is.
     */
    private boolean updateAmplifyQueryData_MG(Livemy4d livemy4d_item){
        String itemName = livemy4d_item.getName();
        String itemNumber = livemy4d_item.getNum();
        if (itemName.equals("MG4D_DD")) { //drawDate
            if (!Live_Data_Magnum_4d.ddt.equals(itemNumber)) {
                Live_Data_Magnum_4d.ddt = itemNumber;
                return true;
            }
        } else if (itemName.equals("MG4D_DN")) { //drawNo
            if (!Live_Data_Magnum_4d.dno.equals(itemNumber)) {
                Live_Data_Magnum_4d.dno = itemNumber;
                return true;
            }
        } else if (itemName.equals("MG4D_P1")) {
            // The leading-digit test is the only filter for list4d here; unlike the first three
            // DM4D prizes there is no length check, so a five-character value starting with a
            // digit is appended too.
            if (!Live_Data_Magnum_4d.p1.equals(itemNumber)) {
                Live_Data_Magnum_4d.p1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_P2")) {
            if (!Live_Data_Magnum_4d.p2.equals(itemNumber)) {
                Live_Data_Magnum_4d.p2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_P3")) {
            if (!Live_Data_Magnum_4d.p3.equals(itemNumber)) {
                Live_Data_Magnum_4d.p3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PS1")) {
            // Specials map by number onto ps1..ps13, each appending to list4d when the new value
            // starts with a digit.
            if (!Live_Data_Magnum_4d.ps1.equals(itemNumber)) {
                Live_Data_Magnum_4d.ps1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PS2")) {
            if (!Live_Data_Magnum_4d.ps2.equals(itemNumber)) {
                Live_Data_Magnum_4d.ps2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PS3")) {
            if (!Live_Data_Magnum_4d.ps3.equals(itemNumber)) {
                Live_Data_Magnum_4d.ps3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PS4")) {
            if (!Live_Data_Magnum_4d.ps4.equals(itemNumber)) {
                Live_Data_Magnum_4d.ps4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PS5")) {
            if (!Live_Data_Magnum_4d.ps5.equals(itemNumber)) {
                Live_Data_Magnum_4d.ps5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PS6")) {
            if (!Live_Data_Magnum_4d.ps6.equals(itemNumber)) {
                Live_Data_Magnum_4d.ps6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PS7")) {
            if (!Live_Data_Magnum_4d.ps7.equals(itemNumber)) {
                Live_Data_Magnum_4d.ps7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PS8")) {
            if (!Live_Data_Magnum_4d.ps8.equals(itemNumber)) {
                Live_Data_Magnum_4d.ps8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PS9")) {
            if (!Live_Data_Magnum_4d.ps9.equals(itemNumber)) {
                Live_Data_Magnum_4d.ps9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PS10")) {
            if (!Live_Data_Magnum_4d.ps10.equals(itemNumber)) {
                Live_Data_Magnum_4d.ps10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PS11")) {
            if (!Live_Data_Magnum_4d.ps11.equals(itemNumber)) {
                Live_Data_Magnum_4d.ps11 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PS12")) {
            if (!Live_Data_Magnum_4d.ps12.equals(itemNumber)) {
                Live_Data_Magnum_4d.ps12 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PS13")) {
            // MG4D has thirteen specials, like GD4D, so the last one is PS13.
            if (!Live_Data_Magnum_4d.ps13.equals(itemNumber)) {
                Live_Data_Magnum_4d.ps13 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PC1")) {
            // Consolations PC1 to PC10 complete MG4D's 26 prize fields that can feed list4d.
            if (!Live_Data_Magnum_4d.pc1.equals(itemNumber)) {
                Live_Data_Magnum_4d.pc1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PC2")) {
            if (!Live_Data_Magnum_4d.pc2.equals(itemNumber)) {
                Live_Data_Magnum_4d.pc2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PC3")) {
            if (!Live_Data_Magnum_4d.pc3.equals(itemNumber)) {
                Live_Data_Magnum_4d.pc3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PC4")) {
            if (!Live_Data_Magnum_4d.pc4.equals(itemNumber)) {
                Live_Data_Magnum_4d.pc4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PC5")) {
            if (!Live_Data_Magnum_4d.pc5.equals(itemNumber)) {
                Live_Data_Magnum_4d.pc5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PC6")) {
            if (!Live_Data_Magnum_4d.pc6.equals(itemNumber)) {
                Live_Data_Magnum_4d.pc6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PC7")) {
            if (!Live_Data_Magnum_4d.pc7.equals(itemNumber)) {
                Live_Data_Magnum_4d.pc7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PC8")) {
            if (!Live_Data_Magnum_4d.pc8.equals(itemNumber)) {
                Live_Data_Magnum_4d.pc8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PC9")) {
            if (!Live_Data_Magnum_4d.pc9.equals(itemNumber)) {
                Live_Data_Magnum_4d.pc9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MG4D_PC10")) {
            if (!Live_Data_Magnum_4d.pc10.equals(itemNumber)) {
                Live_Data_Magnum_4d.pc10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("MGGOLD_DD")) { //drawDate
            if (!Live_Data_Magnum_JpGold.ddt.equals(itemNumber)) {
                Live_Data_Magnum_JpGold.ddt = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGGOLD_DN")) { //drawNo
            if (!Live_Data_Magnum_JpGold.dno.equals(itemNumber)) {
                Live_Data_Magnum_JpGold.dno = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGGOLD_B1")) { //1st prize
            // MGGOLD_B1 writes b1a, not a field named b1; the letter suffix follows the ball order
            // within the first group.
            if (!Live_Data_Magnum_JpGold.b1a.equals(itemNumber)) {
                Live_Data_Magnum_JpGold.b1a = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGGOLD_B2")) { //1st prize
            if (!Live_Data_Magnum_JpGold.b1b.equals(itemNumber)) {
                Live_Data_Magnum_JpGold.b1b = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGGOLD_B3")) { //1st prize
            if (!Live_Data_Magnum_JpGold.b1c.equals(itemNumber)) {
                Live_Data_Magnum_JpGold.b1c = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGGOLD_B4")) { //1st prize
            if (!Live_Data_Magnum_JpGold.b1d.equals(itemNumber)) {
                Live_Data_Magnum_JpGold.b1d = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGGOLD_B5")) { //1st prize
            if (!Live_Data_Magnum_JpGold.b1e.equals(itemNumber)) {
                Live_Data_Magnum_JpGold.b1e = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGGOLD_B6")) { //1st prize
            if (!Live_Data_Magnum_JpGold.b1f.equals(itemNumber)) {
                Live_Data_Magnum_JpGold.b1f = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGGOLD_B7")) { //2nd prize
            // B7 starts the second group: b2a here, then b2b for B8.
            if (!Live_Data_Magnum_JpGold.b2a.equals(itemNumber)) {
                Live_Data_Magnum_JpGold.b2a = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGGOLD_B8")) { //2nd prize
            if (!Live_Data_Magnum_JpGold.b2b.equals(itemNumber)) {
                Live_Data_Magnum_JpGold.b2b = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGLIFE_DD")) { //drawDate
            if (!Live_Data_Magnum_Life.ddt.equals(itemNumber)) {
                Live_Data_Magnum_Life.ddt = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGLIFE_DN")) { //drawNo
            if (!Live_Data_Magnum_Life.dno.equals(itemNumber)) {
                Live_Data_Magnum_Life.dno = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGLIFE_B1")) { //Ball1
            if (!Live_Data_Magnum_Life.b1.equals(itemNumber)) {
                Live_Data_Magnum_Life.b1 = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGLIFE_B2")) { //Ball2
            if (!Live_Data_Magnum_Life.b2.equals(itemNumber)) {
                Live_Data_Magnum_Life.b2 = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGLIFE_B3")) { //Ball3
            if (!Live_Data_Magnum_Life.b3.equals(itemNumber)) {
                Live_Data_Magnum_Life.b3 = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGLIFE_B4")) { //Ball4
            if (!Live_Data_Magnum_Life.b4.equals(itemNumber)) {
                Live_Data_Magnum_Life.b4 = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGLIFE_B5")) { //Ball5
            if (!Live_Data_Magnum_Life.b5.equals(itemNumber)) {
                Live_Data_Magnum_Life.b5 = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGLIFE_B6")) { //Ball6
            if (!Live_Data_Magnum_Life.b6.equals(itemNumber)) {
                Live_Data_Magnum_Life.b6 = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGLIFE_B7")) { //Ball7
            if (!Live_Data_Magnum_Life.b7.equals(itemNumber)) {
                Live_Data_Magnum_Life.b7 = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGLIFE_B8")) { //Ball8
            if (!Live_Data_Magnum_Life.b8.equals(itemNumber)) {
                Live_Data_Magnum_Life.b8 = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGLIFE_BB1")) { //BonusBall1
            // Names are matched with equals on the whole string, so MGLIFE_BB1 never falls into
            // the MGLIFE_B1 branch even though it begins with the same characters.
            if (!Live_Data_Magnum_Life.bb1.equals(itemNumber)) {
                Live_Data_Magnum_Life.bb1 = itemNumber;
                return true;
            }
        } else if (itemName.equals("MGLIFE_BB2")) { //BonusBall2
            if (!Live_Data_Magnum_Life.bb2.equals(itemNumber)) {
                Live_Data_Magnum_Life.bb2 = itemNumber;
                return true;
            }
        }
        // Unknown Magnum names and unchanged values both return false.
        return false;
    }

    /**
     * Handles Sabah88 names: SB4D entries, whose draw date and number also fill the 3D holder,
     * SB3D prizes, and SBLT lotto entries. SB4D prizes, specials and consolations can feed list4d;
     * SB3D, jackpot and lotto values are only stored. Any name containing SB that matches none of
     * the exact names here returns false.
     */
    private boolean updateAmplifyQueryData_SB(Livemy4d livemy4d_item){
        String itemName = livemy4d_item.getName();
        String itemNumber = livemy4d_item.getNum();
        if (itemName.equals("SB4D_DD")) { //drawDate
            // The 4D and 3D holders share one draw date: the test reads only
            // Live_Data_Sabah88_4d.ddt, and on a change both are written, so the 3D holder's date
            // and number are set only through these SB4D entries.
            if (!Live_Data_Sabah88_4d.ddt.equals(itemNumber)) {
                Live_Data_Sabah88_3d.ddt = itemNumber;
                Live_Data_Sabah88_4d.ddt = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SB4D_DN")) { //drawNo
            // The draw number follows the same shared rule as the date and is tested against the
            // 4D holder alone.
            if (!Live_Data_Sabah88_4d.dno.equals(itemNumber)) {
                Live_Data_Sabah88_3d.dno = itemNumber;
                Live_Data_Sabah88_4d.dno = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SB3D_P1")) { //1st prize
            // SB3D prizes are stored as received; nothing is derived from the 4D prizes here,
            // unlike the Damacai handler, where the 3D prizes are cut from the 4D ones.
            if (!Live_Data_Sabah88_3d.p1.equals(itemNumber)) {
                Live_Data_Sabah88_3d.p1 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SB3D_P2")) { //2nd prize
            if (!Live_Data_Sabah88_3d.p2.equals(itemNumber)) {
                Live_Data_Sabah88_3d.p2 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SB3D_P3")) { //3rd prize
            if (!Live_Data_Sabah88_3d.p3.equals(itemNumber)) {
                Live_Data_Sabah88_3d.p3 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SB4D_P1")) { //1st prize
            if (!Live_Data_Sabah88_4d.p1.equals(itemNumber)) {
                // The prize is stored before the digit test, so a non-digit value still replaces
                // the old one and returns true, only without a list4d entry.
                Live_Data_Sabah88_4d.p1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_P2")) { //2nd prize
            if (!Live_Data_Sabah88_4d.p2.equals(itemNumber)) {
                Live_Data_Sabah88_4d.p2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_P3")) { //3rd prize
            if (!Live_Data_Sabah88_4d.p3.equals(itemNumber)) {
                Live_Data_Sabah88_4d.p3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PS1")) { //Spe
            // Thirteen specials, PS1 to PS13, each with its own field on Live_Data_Sabah88_4d.
            if (!Live_Data_Sabah88_4d.ps1.equals(itemNumber)) {
                Live_Data_Sabah88_4d.ps1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PS2")) { //Spe
            if (!Live_Data_Sabah88_4d.ps2.equals(itemNumber)) {
                Live_Data_Sabah88_4d.ps2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PS3")) { //Spe
            if (!Live_Data_Sabah88_4d.ps3.equals(itemNumber)) {
                Live_Data_Sabah88_4d.ps3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PS4")) { //Spe
            if (!Live_Data_Sabah88_4d.ps4.equals(itemNumber)) {
                Live_Data_Sabah88_4d.ps4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PS5")) { //Spe
            if (!Live_Data_Sabah88_4d.ps5.equals(itemNumber)) {
                Live_Data_Sabah88_4d.ps5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PS6")) { //Spe
            if (!Live_Data_Sabah88_4d.ps6.equals(itemNumber)) {
                Live_Data_Sabah88_4d.ps6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PS7")) { //Spe
            if (!Live_Data_Sabah88_4d.ps7.equals(itemNumber)) {
                Live_Data_Sabah88_4d.ps7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PS8")) { //Spe
            if (!Live_Data_Sabah88_4d.ps8.equals(itemNumber)) {
                Live_Data_Sabah88_4d.ps8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PS9")) { //Spe
            if (!Live_Data_Sabah88_4d.ps9.equals(itemNumber)) {
                Live_Data_Sabah88_4d.ps9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PS10")) { //Spe
            if (!Live_Data_Sabah88_4d.ps10.equals(itemNumber)) {
                Live_Data_Sabah88_4d.ps10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PS11")) { //Spe
            if (!Live_Data_Sabah88_4d.ps11.equals(itemNumber)) {
                Live_Data_Sabah88_4d.ps11 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PS12")) { //Spe
            if (!Live_Data_Sabah88_4d.ps12.equals(itemNumber)) {
                Live_Data_Sabah88_4d.ps12 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PS13")) { //Spe
            if (!Live_Data_Sabah88_4d.ps13.equals(itemNumber)) {
                Live_Data_Sabah88_4d.ps13 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PC1")) { //Cons
            // Consolations PC1 to PC10 follow the same rule, giving SB4D 3 + 13 + 10 = 26 prize
            // fields that can feed list4d.
            if (!Live_Data_Sabah88_4d.pc1.equals(itemNumber)) {
                Live_Data_Sabah88_4d.pc1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PC2")) { //Cons
            if (!Live_Data_Sabah88_4d.pc2.equals(itemNumber)) {
                Live_Data_Sabah88_4d.pc2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PC3")) { //Cons
            if (!Live_Data_Sabah88_4d.pc3.equals(itemNumber)) {
                Live_Data_Sabah88_4d.pc3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PC4")) { //Cons
            if (!Live_Data_Sabah88_4d.pc4.equals(itemNumber)) {
                Live_Data_Sabah88_4d.pc4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PC5")) { //Cons
            if (!Live_Data_Sabah88_4d.pc5.equals(itemNumber)) {
                Live_Data_Sabah88_4d.pc5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PC6")) { //Cons
            if (!Live_Data_Sabah88_4d.pc6.equals(itemNumber)) {
                Live_Data_Sabah88_4d.pc6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PC7")) { //Cons
            if (!Live_Data_Sabah88_4d.pc7.equals(itemNumber)) {
                Live_Data_Sabah88_4d.pc7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PC8")) { //Cons
            if (!Live_Data_Sabah88_4d.pc8.equals(itemNumber)) {
                Live_Data_Sabah88_4d.pc8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PC9")) { //Cons
            if (!Live_Data_Sabah88_4d.pc9.equals(itemNumber)) {
                Live_Data_Sabah88_4d.pc9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_PC10")) { //Cons
            if (!Live_Data_Sabah88_4d.pc10.equals(itemNumber)) {
                Live_Data_Sabah88_4d.pc10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SB4D_JP1")) { //Jackpot1
            // Jackpot entries JP1 and JP2 are stored as received and are never appended to list4d
            // or checked for a leading digit.
            if (!Live_Data_Sabah88_4d.jp1.equals(itemNumber)) {
                Live_Data_Sabah88_4d.jp1 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SB4D_JP2")) { //Jackpot2
            if (!Live_Data_Sabah88_4d.jp2.equals(itemNumber)) {
                Live_Data_Sabah88_4d.jp2 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SBLT_DD")) { //drawDate
            // SBLT names contain SB, so they reach this handler; they fill Live_Data_Sabah88_lotto
            // with the same compare-and-store rule.
            if (!Live_Data_Sabah88_lotto.ddt.equals(itemNumber)) {
                Live_Data_Sabah88_lotto.ddt = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SBLT_DN")) { //drawNo
            if (!Live_Data_Sabah88_lotto.dno.equals(itemNumber)) {
                Live_Data_Sabah88_lotto.dno = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SBLT_B1")) { //Ball1
            if (!Live_Data_Sabah88_lotto.b1.equals(itemNumber)) {
                Live_Data_Sabah88_lotto.b1 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SBLT_B2")) { //Ball2
            if (!Live_Data_Sabah88_lotto.b2.equals(itemNumber)) {
                Live_Data_Sabah88_lotto.b2 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SBLT_B3")) { //Ball3
            if (!Live_Data_Sabah88_lotto.b3.equals(itemNumber)) {
                Live_Data_Sabah88_lotto.b3 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SBLT_B4")) { //Ball4
            if (!Live_Data_Sabah88_lotto.b4.equals(itemNumber)) {
                Live_Data_Sabah88_lotto.b4 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SBLT_B5")) { //Ball5
            if (!Live_Data_Sabah88_lotto.b5.equals(itemNumber)) {
                Live_Data_Sabah88_lotto.b5 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SBLT_B6")) { //Ball6
            if (!Live_Data_Sabah88_lotto.b6.equals(itemNumber)) {
                Live_Data_Sabah88_lotto.b6 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SBLT_B7")) { //BB1
            // SBLT_B7 is stored as bonus ball bb1, not as a seventh ball field; SBLT has six
            // regular balls, b1..b6.
            if (!Live_Data_Sabah88_lotto.bb1.equals(itemNumber)) {
                Live_Data_Sabah88_lotto.bb1 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SBLT_JP1")) { //JP1
            if (!Live_Data_Sabah88_lotto.jp1.equals(itemNumber)) {
                Live_Data_Sabah88_lotto.jp1 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SBLT_JP2")) { //JP2
            if (!Live_Data_Sabah88_lotto.jp2.equals(itemNumber)) {
                Live_Data_Sabah88_lotto.jp2 = itemNumber;
                return true;
            }
        }
        // Any SB-containing name that matches no exact string, and every unchanged value, returns
        // false here.
        return false;
    }

    /**
     * Handles Singapore names: SG4D entries, which can feed list4d, and SGTT entries for
     * Live_Data_Singapore_Toto, which are only stored. The usual rule applies throughout: write
     * and return true only when the incoming value differs from the stored field.
     */
    private boolean updateAmplifyQueryData_SG(Livemy4d livemy4d_item){
        String itemName = livemy4d_item.getName();
        String itemNumber = livemy4d_item.getNum();
        if (itemName.equals("SG4D_DD")) { //drawDate
            if (!Live_Data_Singapore_4d.ddt.equals(itemNumber)) {
                Live_Data_Singapore_4d.ddt = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SG4D_DN")) { //drawNo
            if (!Live_Data_Singapore_4d.dno.equals(itemNumber)) {
                Live_Data_Singapore_4d.dno = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SG4D_P1")) {
            // SG4D has three top prizes, ten specials and ten consolations, 23 prize fields in all
            // that can feed list4d.
            if (!Live_Data_Singapore_4d.p1.equals(itemNumber)) {
                Live_Data_Singapore_4d.p1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_P2")) {
            if (!Live_Data_Singapore_4d.p2.equals(itemNumber)) {
                Live_Data_Singapore_4d.p2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_P3")) {
            if (!Live_Data_Singapore_4d.p3.equals(itemNumber)) {
                Live_Data_Singapore_4d.p3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PS1")) {
            // Specials map by number onto ps1..ps10; SG4D has no PS11 to PS13, so such names would
            // return false.
            if (!Live_Data_Singapore_4d.ps1.equals(itemNumber)) {
                Live_Data_Singapore_4d.ps1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PS2")) {
            if (!Live_Data_Singapore_4d.ps2.equals(itemNumber)) {
                Live_Data_Singapore_4d.ps2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PS3")) {
            if (!Live_Data_Singapore_4d.ps3.equals(itemNumber)) {
                Live_Data_Singapore_4d.ps3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PS4")) {
            if (!Live_Data_Singapore_4d.ps4.equals(itemNumber)) {
                Live_Data_Singapore_4d.ps4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PS5")) {
            if (!Live_Data_Singapore_4d.ps5.equals(itemNumber)) {
                Live_Data_Singapore_4d.ps5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PS6")) {
            if (!Live_Data_Singapore_4d.ps6.equals(itemNumber)) {
                Live_Data_Singapore_4d.ps6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PS7")) {
            if (!Live_Data_Singapore_4d.ps7.equals(itemNumber)) {
                Live_Data_Singapore_4d.ps7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PS8")) {
            if (!Live_Data_Singapore_4d.ps8.equals(itemNumber)) {
                Live_Data_Singapore_4d.ps8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PS9")) {
            if (!Live_Data_Singapore_4d.ps9.equals(itemNumber)) {
                Live_Data_Singapore_4d.ps9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PS10")) {
            if (!Live_Data_Singapore_4d.ps10.equals(itemNumber)) {
                Live_Data_Singapore_4d.ps10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PC1")) {
            if (!Live_Data_Singapore_4d.pc1.equals(itemNumber)) {
                Live_Data_Singapore_4d.pc1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PC2")) {
            if (!Live_Data_Singapore_4d.pc2.equals(itemNumber)) {
                Live_Data_Singapore_4d.pc2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PC3")) {
            if (!Live_Data_Singapore_4d.pc3.equals(itemNumber)) {
                Live_Data_Singapore_4d.pc3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PC4")) {
            if (!Live_Data_Singapore_4d.pc4.equals(itemNumber)) {
                Live_Data_Singapore_4d.pc4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PC5")) {
            if (!Live_Data_Singapore_4d.pc5.equals(itemNumber)) {
                Live_Data_Singapore_4d.pc5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PC6")) {
            if (!Live_Data_Singapore_4d.pc6.equals(itemNumber)) {
                Live_Data_Singapore_4d.pc6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PC7")) {
            if (!Live_Data_Singapore_4d.pc7.equals(itemNumber)) {
                Live_Data_Singapore_4d.pc7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PC8")) {
            // Same rule as the other consolations despite the different brace layout: store the
            // new value, append when it starts with a digit, return true.
            if (!Live_Data_Singapore_4d.pc8.equals(itemNumber))
            {
                Live_Data_Singapore_4d.pc8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0)) )
                {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PC9")) {
            if (!Live_Data_Singapore_4d.pc9.equals(itemNumber)) {
                Live_Data_Singapore_4d.pc9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SG4D_PC10")) {
            if (!Live_Data_Singapore_4d.pc10.equals(itemNumber)) {
                Live_Data_Singapore_4d.pc10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SGTT_DD")) { //drawDate
            // SGTT entries are only stored; none goes to list4d or is checked for a leading digit.
            if (!Live_Data_Singapore_Toto.ddt.equals(itemNumber)) {
                Live_Data_Singapore_Toto.ddt = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SGTT_DN")) { //drawNo
            if (!Live_Data_Singapore_Toto.dno.equals(itemNumber)) {
                Live_Data_Singapore_Toto.dno = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SGTT_B1")) { //Ball1
            if (!Live_Data_Singapore_Toto.b1.equals(itemNumber)) {
                Live_Data_Singapore_Toto.b1 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SGTT_B2")) { //Ball2
            if (!Live_Data_Singapore_Toto.b2.equals(itemNumber)) {
                Live_Data_Singapore_Toto.b2 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SGTT_B3")) { //Ball3
            if (!Live_Data_Singapore_Toto.b3.equals(itemNumber)) {
                Live_Data_Singapore_Toto.b3 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SGTT_B4")) { //Ball4
            if (!Live_Data_Singapore_Toto.b4.equals(itemNumber)) {
                Live_Data_Singapore_Toto.b4 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SGTT_B5")) { //Ball5
            if (!Live_Data_Singapore_Toto.b5.equals(itemNumber)) {
                Live_Data_Singapore_Toto.b5 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SGTT_B6")) { //Ball6
            if (!Live_Data_Singapore_Toto.b6.equals(itemNumber)) {
                Live_Data_Singapore_Toto.b6 = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SGTT_B7")) { //BB1
            // As with Sabah88 lotto, B7 is the bonus ball: SGTT_B7 fills bb1 and there are six
            // regular balls.
            if (!Live_Data_Singapore_Toto.bb1.equals(itemNumber)) {
                Live_Data_Singapore_Toto.bb1 = itemNumber;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles ST4D names for Live_Data_Stc_4d; only the exact ST4D_ names act here, and everything
     * else the dispatcher sends returns false. All three prizes, thirteen specials and ten
     * consolations can feed list4d when they start with a digit.
     */
    private boolean updateAmplifyQueryData_ST(Livemy4d livemy4d_item){
        String itemName = livemy4d_item.getName();
        String itemNumber = livemy4d_item.getNum();
        // Draw date and number skip the digit test because they never go to list4d.
        if (itemName.equals("ST4D_DD")) { //drawDate
            if (!Live_Data_Stc_4d.ddt.equals(itemNumber)) {
                Live_Data_Stc_4d.ddt = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("ST4D_DN")) { //drawNo
            if (!Live_Data_Stc_4d.dno.equals(itemNumber)) {
                Live_Data_Stc_4d.dno = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("ST4D_P1")) {
            if (!Live_Data_Stc_4d.p1.equals(itemNumber)) {
                Live_Data_Stc_4d.p1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_P2")) {
            if (!Live_Data_Stc_4d.p2.equals(itemNumber)) {
                Live_Data_Stc_4d.p2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_P3")) {
            if (!Live_Data_Stc_4d.p3.equals(itemNumber)) {
                Live_Data_Stc_4d.p3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PS1")) {
            // Specials PS1 to PS13 map one to one onto ps1..ps13, each stored before the digit
            // test.
            if (!Live_Data_Stc_4d.ps1.equals(itemNumber)) {
                Live_Data_Stc_4d.ps1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PS2")) {
            if (!Live_Data_Stc_4d.ps2.equals(itemNumber)) {
                Live_Data_Stc_4d.ps2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PS3")) {
            if (!Live_Data_Stc_4d.ps3.equals(itemNumber)) {
                Live_Data_Stc_4d.ps3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PS4")) {
            if (!Live_Data_Stc_4d.ps4.equals(itemNumber)) {
                Live_Data_Stc_4d.ps4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PS5")) {
            if (!Live_Data_Stc_4d.ps5.equals(itemNumber)) {
                Live_Data_Stc_4d.ps5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PS6")) {
            if (!Live_Data_Stc_4d.ps6.equals(itemNumber)) {
                Live_Data_Stc_4d.ps6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PS7")) {
            if (!Live_Data_Stc_4d.ps7.equals(itemNumber)) {
                Live_Data_Stc_4d.ps7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PS8")) {
            if (!Live_Data_Stc_4d.ps8.equals(itemNumber)) {
                Live_Data_Stc_4d.ps8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PS9")) {
            if (!Live_Data_Stc_4d.ps9.equals(itemNumber)) {
                Live_Data_Stc_4d.ps9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PS10")) {
            if (!Live_Data_Stc_4d.ps10.equals(itemNumber)) {
                Live_Data_Stc_4d.ps10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PS11")) {
            if (!Live_Data_Stc_4d.ps11.equals(itemNumber)) {
                Live_Data_Stc_4d.ps11 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PS12")) {
            if (!Live_Data_Stc_4d.ps12.equals(itemNumber)) {
                Live_Data_Stc_4d.ps12 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PS13")) {
            if (!Live_Data_Stc_4d.ps13.equals(itemNumber)) {
                Live_Data_Stc_4d.ps13 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PC1")) {
            // Consolations PC1 to PC10 bring ST4D to 26 prize fields that can feed list4d.
            if (!Live_Data_Stc_4d.pc1.equals(itemNumber)) {
                Live_Data_Stc_4d.pc1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PC2")) {
            if (!Live_Data_Stc_4d.pc2.equals(itemNumber)) {
                Live_Data_Stc_4d.pc2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PC3")) {
            if (!Live_Data_Stc_4d.pc3.equals(itemNumber)) {
                Live_Data_Stc_4d.pc3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PC4")) {
            if (!Live_Data_Stc_4d.pc4.equals(itemNumber)) {
                Live_Data_Stc_4d.pc4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PC5")) {
            if (!Live_Data_Stc_4d.pc5.equals(itemNumber)) {
                Live_Data_Stc_4d.pc5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PC6")) {
            if (!Live_Data_Stc_4d.pc6.equals(itemNumber)) {
                Live_Data_Stc_4d.pc6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PC7")) {
            if (!Live_Data_Stc_4d.pc7.equals(itemNumber)) {
                Live_Data_Stc_4d.pc7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PC8")) {
            if (!Live_Data_Stc_4d.pc8.equals(itemNumber)) {
                Live_Data_Stc_4d.pc8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PC9")) {
            if (!Live_Data_Stc_4d.pc9.equals(itemNumber)) {
                Live_Data_Stc_4d.pc9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("ST4D_PC10")) {
            if (!Live_Data_Stc_4d.pc10.equals(itemNumber)) {
                Live_Data_Stc_4d.pc10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        // Unknown ST names and unchanged values end here with false.
        return false;
    }

    /**
     * Handles SW4D names for Live_Data_Sarawak_3d4d: draw date, draw number, three prizes, ten
     * specials and ten consolations, with 23 of those fields able to feed list4d.
     */
    private boolean updateAmplifyQueryData_SW(Livemy4d livemy4d_item){
        String itemName = livemy4d_item.getName();
        String itemNumber = livemy4d_item.getNum();
        if (itemName.equals("SW4D_DD")) { //drawDate
            if (!Live_Data_Sarawak_3d4d.ddt.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.ddt = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SW4D_DN")) { //drawNo
            if (!Live_Data_Sarawak_3d4d.dno.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.dno = itemNumber;
                return true;
            }
        }
        else if (itemName.equals("SW4D_P1")) {
            // Each prize is written to the holder first and only then appended, so every list4d
            // entry matches a value the holder has held.
            if (!Live_Data_Sarawak_3d4d.p1.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.p1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_P2")) {
            if (!Live_Data_Sarawak_3d4d.p2.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.p2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_P3")) {
            if (!Live_Data_Sarawak_3d4d.p3.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.p3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PS1")) {
            // Specials map by number onto ps1..ps10; there is no PS11 to PS13 branch here.
            if (!Live_Data_Sarawak_3d4d.ps1.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.ps1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PS2")) {
            if (!Live_Data_Sarawak_3d4d.ps2.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.ps2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PS3")) {
            if (!Live_Data_Sarawak_3d4d.ps3.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.ps3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PS4")) {
            if (!Live_Data_Sarawak_3d4d.ps4.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.ps4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PS5")) {
            if (!Live_Data_Sarawak_3d4d.ps5.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.ps5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PS6")) {
            if (!Live_Data_Sarawak_3d4d.ps6.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.ps6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PS7")) {
            if (!Live_Data_Sarawak_3d4d.ps7.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.ps7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PS8")) {
            if (!Live_Data_Sarawak_3d4d.ps8.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.ps8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PS9")) {
            if (!Live_Data_Sarawak_3d4d.ps9.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.ps9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PS10")) {
            if (!Live_Data_Sarawak_3d4d.ps10.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.ps10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PC1")) {
            if (!Live_Data_Sarawak_3d4d.pc1.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.pc1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PC2")) {
            if (!Live_Data_Sarawak_3d4d.pc2.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.pc2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PC3")) {
            if (!Live_Data_Sarawak_3d4d.pc3.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.pc3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PC4")) {
            if (!Live_Data_Sarawak_3d4d.pc4.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.pc4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PC5")) {
            if (!Live_Data_Sarawak_3d4d.pc5.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.pc5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PC6")) {
            if (!Live_Data_Sarawak_3d4d.pc6.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.pc6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PC7")) {
            if (!Live_Data_Sarawak_3d4d.pc7.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.pc7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PC8")) {
            if (!Live_Data_Sarawak_3d4d.pc8.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.pc8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PC9")) {
            if (!Live_Data_Sarawak_3d4d.pc9.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.pc9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        else if (itemName.equals("SW4D_PC10")) {
            if (!Live_Data_Sarawak_3d4d.pc10.equals(itemNumber)) {
                Live_Data_Sarawak_3d4d.pc10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        }
        // Unknown SW names and unchanged values both return false.
        return false;
    }

    /**
     * Handles the Toto family: TT4D, with a zodiac entry and list4d appends, then TT5D, TT6D and
     * the STAR, POWER and SUPREME games, whose values are only stored. Apart from TT4D prizes,
     * specials and consolations, nothing here touches list4d.
     */
    private boolean updateAmplifyQueryData_TT(Livemy4d livemy4d_item){
        String itemName = livemy4d_item.getName();
        String itemNumber = livemy4d_item.getNum();
        if (itemName.equals("TT4D_DD")) { //drawDate
            if (!Live_Data_Toto_4d.ddt.equals(itemNumber)) {
                Live_Data_Toto_4d.ddt = itemNumber;
                return true;
            }
        } else if (itemName.equals("TT4D_DN")) { //drawNo
            if (!Live_Data_Toto_4d.dno.equals(itemNumber)) {
                Live_Data_Toto_4d.dno = itemNumber;
                return true;
            }
        } else if (itemName.equals("TT4D_Z1")) { //Zodiac
            // The TT4D zodiac is a single field, unlike the three Damacai zodiac fields, and is
            // stored without a digit test.
            if (!Live_Data_Toto_4d.zodiac.equals(itemNumber)) {
                Live_Data_Toto_4d.zodiac = itemNumber;
                return true;
            }
        } else if (itemName.equals("TT4D_P1")) {
            // TT4D prizes follow the same store-then-append rule as the other 4D games and have no
            // length check.
            if (!Live_Data_Toto_4d.p1.equals(itemNumber)) {
                Live_Data_Toto_4d.p1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_P2")) {
            if (!Live_Data_Toto_4d.p2.equals(itemNumber)) {
                Live_Data_Toto_4d.p2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_P3")) {
            if (!Live_Data_Toto_4d.p3.equals(itemNumber)) {
                Live_Data_Toto_4d.p3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PS1")) {
            // Thirteen specials, PS1 to PS13, map onto ps1..ps13.
            if (!Live_Data_Toto_4d.ps1.equals(itemNumber)) {
                Live_Data_Toto_4d.ps1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PS2")) {
            if (!Live_Data_Toto_4d.ps2.equals(itemNumber)) {
                Live_Data_Toto_4d.ps2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PS3")) {
            if (!Live_Data_Toto_4d.ps3.equals(itemNumber)) {
                Live_Data_Toto_4d.ps3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PS4")) {
            if (!Live_Data_Toto_4d.ps4.equals(itemNumber)) {
                Live_Data_Toto_4d.ps4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PS5")) {
            if (!Live_Data_Toto_4d.ps5.equals(itemNumber)) {
                Live_Data_Toto_4d.ps5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PS6")) {
            if (!Live_Data_Toto_4d.ps6.equals(itemNumber)) {
                Live_Data_Toto_4d.ps6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PS7")) {
            if (!Live_Data_Toto_4d.ps7.equals(itemNumber)) {
                Live_Data_Toto_4d.ps7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PS8")) {
            if (!Live_Data_Toto_4d.ps8.equals(itemNumber)) {
                Live_Data_Toto_4d.ps8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PS9")) {
            if (!Live_Data_Toto_4d.ps9.equals(itemNumber)) {
                Live_Data_Toto_4d.ps9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PS10")) {
            if (!Live_Data_Toto_4d.ps10.equals(itemNumber)) {
                Live_Data_Toto_4d.ps10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PS11")) {
            if (!Live_Data_Toto_4d.ps11.equals(itemNumber)) {
                Live_Data_Toto_4d.ps11 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PS12")) {
            if (!Live_Data_Toto_4d.ps12.equals(itemNumber)) {
                Live_Data_Toto_4d.ps12 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PS13")) {
            if (!Live_Data_Toto_4d.ps13.equals(itemNumber)) {
                Live_Data_Toto_4d.ps13 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PC1")) {
            // Consolations PC1 to PC10 bring TT4D to 26 prize fields that can feed list4d.
            if (!Live_Data_Toto_4d.pc1.equals(itemNumber)) {
                Live_Data_Toto_4d.pc1 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PC2")) {
            if (!Live_Data_Toto_4d.pc2.equals(itemNumber)) {
                Live_Data_Toto_4d.pc2 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PC3")) {
            if (!Live_Data_Toto_4d.pc3.equals(itemNumber)) {
                Live_Data_Toto_4d.pc3 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PC4")) {
            if (!Live_Data_Toto_4d.pc4.equals(itemNumber)) {
                Live_Data_Toto_4d.pc4 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PC5")) {
            if (!Live_Data_Toto_4d.pc5.equals(itemNumber)) {
                Live_Data_Toto_4d.pc5 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PC6")) {
            if (!Live_Data_Toto_4d.pc6.equals(itemNumber)) {
                Live_Data_Toto_4d.pc6 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PC7")) {
            if (!Live_Data_Toto_4d.pc7.equals(itemNumber)) {
                Live_Data_Toto_4d.pc7 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PC8")) {
            if (!Live_Data_Toto_4d.pc8.equals(itemNumber)) {
                Live_Data_Toto_4d.pc8 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PC9")) {
            if (!Live_Data_Toto_4d.pc9.equals(itemNumber)) {
                Live_Data_Toto_4d.pc9 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT4D_PC10")) {
            if (!Live_Data_Toto_4d.pc10.equals(itemNumber)) {
                Live_Data_Toto_4d.pc10 = itemNumber;
                if (Character.isDigit(itemNumber.charAt(0))) {
                    list4d.add(new Live_Data_4d(itemName, itemNumber, livemy4d_item.getDdate()));
                }
                return true;
            }
        } else if (itemName.equals("TT5D_DD")) { //drawDate
            // TT5D keeps three prizes as whole strings; they are neither split nor appended to
            // list4d.
            if (!Live_Data_Toto_5d.ddt.equals(itemNumber)) {
                Live_Data_Toto_5d.ddt = itemNumber;
                return true;
            }
        } else if (itemName.equals("TT5D_DN")) { //drawNo
            if (!Live_Data_Toto_5d.dno.equals(itemNumber)) {
                Live_Data_Toto_5d.dno = itemNumber;
                return true;
            }
        } else if (itemName.equals("TT5D_P1")) { //1st prize
            if (!Live_Data_Toto_5d.p1.equals(itemNumber)) {
                Live_Data_Toto_5d.p1 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TT5D_P2")) { //2nd prize
            if (!Live_Data_Toto_5d.p2.equals(itemNumber)) {
                Live_Data_Toto_5d.p2 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TT5D_P3")) { //3rd prize
            if (!Live_Data_Toto_5d.p3.equals(itemNumber)) {
                Live_Data_Toto_5d.p3 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TT6D_DD")) { //drawDate
            // TT6D has a single prize field, stored as received.
            if (!Live_Data_Toto_6d.ddt.equals(itemNumber)) {
                Live_Data_Toto_6d.ddt = itemNumber;
                return true;
            }
        } else if (itemName.equals("TT6D_DN")) { //drawNo
            if (!Live_Data_Toto_6d.dno.equals(itemNumber)) {
                Live_Data_Toto_6d.dno = itemNumber;
                return true;
            }
        } else if (itemName.equals("TT6D_P1")) { //1st prize
            if (!Live_Data_Toto_6d.p1.equals(itemNumber)) {
                Live_Data_Toto_6d.p1 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSTAR_DD")) { //drawDate
            // TTSTAR has six winning balls, b1..b6, a bonus ball under TTSTAR_BB1 and two
            // jackpots, JP1 and JP2.
            if (!Live_Data_Toto_Jp_Star.ddt.equals(itemNumber)) {
                Live_Data_Toto_Jp_Star.ddt = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSTAR_DN")) { //drawNo
            if (!Live_Data_Toto_Jp_Star.dno.equals(itemNumber)) {
                Live_Data_Toto_Jp_Star.dno = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSTAR_B1")) { //Win1
            if (!Live_Data_Toto_Jp_Star.b1.equals(itemNumber)) {
                Live_Data_Toto_Jp_Star.b1 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSTAR_B2")) { //Win2
            if (!Live_Data_Toto_Jp_Star.b2.equals(itemNumber)) {
                Live_Data_Toto_Jp_Star.b2 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSTAR_B3")) { //Win3
            if (!Live_Data_Toto_Jp_Star.b3.equals(itemNumber)) {
                Live_Data_Toto_Jp_Star.b3 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSTAR_B4")) { //Win4
            if (!Live_Data_Toto_Jp_Star.b4.equals(itemNumber)) {
                Live_Data_Toto_Jp_Star.b4 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSTAR_B5")) { //Win5
            if (!Live_Data_Toto_Jp_Star.b5.equals(itemNumber)) {
                Live_Data_Toto_Jp_Star.b5 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSTAR_B6")) { //Win6
            if (!Live_Data_Toto_Jp_Star.b6.equals(itemNumber)) {
                Live_Data_Toto_Jp_Star.b6 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSTAR_BB1")) { //Bonus ball
            if (!Live_Data_Toto_Jp_Star.bb1.equals(itemNumber)) {
                Live_Data_Toto_Jp_Star.bb1 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSTAR_JP1")) { //Jackpot1
            if (!Live_Data_Toto_Jp_Star.jp1.equals(itemNumber)) {
                Live_Data_Toto_Jp_Star.jp1 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSTAR_JP2")) { //Jackpot2
            if (!Live_Data_Toto_Jp_Star.jp2.equals(itemNumber)) {
                Live_Data_Toto_Jp_Star.jp2 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTPOWER_DD")) { //drawDate
            // TTPOWER has six balls and a single jackpot, and no bonus-ball entry.
            if (!Live_Data_Toto_Jp_Power.ddt.equals(itemNumber)) {
                Live_Data_Toto_Jp_Power.ddt = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTPOWER_DN")) { //drawNo
            if (!Live_Data_Toto_Jp_Power.dno.equals(itemNumber)) {
                Live_Data_Toto_Jp_Power.dno = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTPOWER_B1")) { //Win1
            if (!Live_Data_Toto_Jp_Power.b1.equals(itemNumber)) {
                Live_Data_Toto_Jp_Power.b1 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTPOWER_B2")) { //Win2
            if (!Live_Data_Toto_Jp_Power.b2.equals(itemNumber)) {
                Live_Data_Toto_Jp_Power.b2 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTPOWER_B3")) { //Win3
            if (!Live_Data_Toto_Jp_Power.b3.equals(itemNumber)) {
                Live_Data_Toto_Jp_Power.b3 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTPOWER_B4")) { //Win4
            if (!Live_Data_Toto_Jp_Power.b4.equals(itemNumber)) {
                Live_Data_Toto_Jp_Power.b4 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTPOWER_B5")) { //Win5
            if (!Live_Data_Toto_Jp_Power.b5.equals(itemNumber)) {
                Live_Data_Toto_Jp_Power.b5 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTPOWER_B6")) { //Win6
            if (!Live_Data_Toto_Jp_Power.b6.equals(itemNumber)) {
                Live_Data_Toto_Jp_Power.b6 = itemNumber;
                return true;
            }
        }  else if (itemName.equals("TTPOWER_JP1")) { //Jackpot1
            if (!Live_Data_Toto_Jp_Power.jp1.equals(itemNumber)) {
                Live_Data_Toto_Jp_Power.jp1 = itemNumber;
                return true;
            }
        }  else if (itemName.equals("TTSUPREME_DD")) { //drawDate
            // TTSUPREME has the same layout as TTPOWER: six balls and one jackpot.
            if (!Live_Data_Toto_Jp_Supreme.ddt.equals(itemNumber)) {
                Live_Data_Toto_Jp_Supreme.ddt = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSUPREME_DN")) { //drawNo
            if (!Live_Data_Toto_Jp_Supreme.dno.equals(itemNumber)) {
                Live_Data_Toto_Jp_Supreme.dno = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSUPREME_B1")) { //Win1
            if (!Live_Data_Toto_Jp_Supreme.b1.equals(itemNumber)) {
                Live_Data_Toto_Jp_Supreme.b1 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSUPREME_B2")) { //Win2
            if (!Live_Data_Toto_Jp_Supreme.b2.equals(itemNumber)) {
                Live_Data_Toto_Jp_Supreme.b2 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSUPREME_B3")) { //Win3
            if (!Live_Data_Toto_Jp_Supreme.b3.equals(itemNumber)) {
                Live_Data_Toto_Jp_Supreme.b3 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSUPREME_B4")) { //Win4
            if (!Live_Data_Toto_Jp_Supreme.b4.equals(itemNumber)) {
                Live_Data_Toto_Jp_Supreme.b4 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSUPREME_B5")) { //Win5
            if (!Live_Data_Toto_Jp_Supreme.b5.equals(itemNumber)) {
                Live_Data_Toto_Jp_Supreme.b5 = itemNumber;
                return true;
            }
        } else if (itemName.equals("TTSUPREME_B6")) { //Win6
            if (!Live_Data_Toto_Jp_Supreme.b6.equals(itemNumber)) {
                Live_Data_Toto_Jp_Supreme.b6 = itemNumber;
                return true;
            }
        }  else if (itemName.equals("TTSUPREME_JP1")) { //Jackpot1
            if (!Live_Data_Toto_Jp_Supreme.jp1.equals(itemNumber)) {
                Live_Data_Toto_Jp_Supreme.jp1 = itemNumber;
                return true;
            }
        }

        // Names containing TT that match none of the exact strings, and unchanged values, end
        // here.
        return false;
    }

    /**
     * Handles names that none of the prefix tests claimed. Every branch ends in false, so nothing
     * handled here causes a notification to myObservable; a LIVE_STATUS record only updates
     * MyConstants.LIVE_STATUS_START.
     */
    private boolean updateAmplifyQueryData_OTHER(Livemy4d livemy4d_item){
        String itemName = livemy4d_item.getName();
        String itemNumber = livemy4d_item.getNum();
        if (itemName.equals("LIVE_STATUS")) {
            // Set on every LIVE_STATUS record, not only on change: any value containing START as a
            // substring, even inside a longer word, makes it true, and any other value, including
            // an empty one, makes it false.
            MyConstants.LIVE_STATUS_START = itemNumber.contains("START");
        } else if (itemName.equals("use me")) {
            //ignored entry, not applied to the live content
            return false;
        } else if (itemName.contains("SBL6")) {
            return false;
        } else if (itemName.contains("SBL5")) {
            return false;
        }

        return false;
    }

    @Override
    public void onConnectionAvailable(Network network) {

    }

    /**
     * Losing the connection changes nothing here; the Live_Data_* fields and list4d keep their
     * last values.
     */
    @Override
    public void onConnectionLost(Network network) {

    }

    @Override
    public void onConnectionReconnected(Network network) {
        // Replays today's locally stored records after a reconnection. Only rows whose values
        // differ from the stored fields change anything, so a replay of rows already applied adds
        // nothing to list4d.
        amplifyQuery();
    }
}
