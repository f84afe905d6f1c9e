#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): puts the AARs' classes on the class path,
# builds R and the resource package with Debian's aapt, points Robolectric at them, and makes the
# TLS certificate and hosts file through which the app reaches the stand-in server (stubs/server).
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/assets"
res_args=() packages=()
for f in "$target"/aar/*.aar; do
  d=${f%.aar}
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$target/classes" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$target/classes" -x 'META-INF/*'; done
  # Amplify core's res holds a navigation/ folder that this aapt does not know.
  [ "$(basename "$d")" = com.amplifyframework.core ] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/my4d.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/my4d.ap_
android_merged_assets=$target/assets
android_custom_package=net.raldano.my4d
PROPS
tls=$target/stub-tls
mkdir -p "$tls"
echo "127.0.0.1 api.example" > "$tls/hosts"
if [ ! -f "$tls/trust.p12" ]; then
  keytool -genkeypair -alias api -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
    -ext SAN=dns:api.example -storetype PKCS12 -keystore "$tls/stub.p12" -storepass changeit -keypass changeit
  keytool -exportcert -alias api -keystore "$tls/stub.p12" -storepass changeit -file "$tls/stub.cer"
  keytool -importcert -noprompt -alias api -file "$tls/stub.cer" -storetype PKCS12 \
    -keystore "$tls/trust.p12" -storepass changeit
fi
