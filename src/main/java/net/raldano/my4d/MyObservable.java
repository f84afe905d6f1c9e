package net.raldano.my4d;

import com.amplifyframework.datastore.generated.model.Livemy4d;

import java.util.Observable;

/**
 * Observable that notifies its observers with each live record that changed a stored value.
 */
public class MyObservable extends Observable {

    public void setLivemy4d(Livemy4d livemy4d) {
        setChanged();
        notifyObservers(livemy4d);
    }
}
