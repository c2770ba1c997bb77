#!/bin/bash
# Run by the build (pom.xml) after Maven has copied the AARs into target/aar and target/test-aar:
# unpacks each AAR, puts its classes on the class path, and makes R and the resource package
# with Debian's aapt for the app and for every library package, plus Robolectric's test config.
set -e
cd "$(dirname "$0")"
for aar in target/aar/*.aar target/test-aar/*.aar; do
    mkdir -p "${aar%.aar}"
    (cd "${aar%.aar}" && jar xf "../$(basename "$aar")")
done
mkdir -p target/classes target/test-classes/com/android/tools target/generated-sources/r
(cd target/classes && for j in ../aar/*/classes.jar; do jar xf "$j"; done)
(cd target/test-classes && for j in ../test-aar/*/classes.jar; do jar xf "$j"; done)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -S src/main/res $(for d in target/aar/*/res; do echo "-S $d"; done) -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/*/AndroidManifest.xml | paste -sd:)" \
    -J target/generated-sources/r -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.evvirio.milkconsumerapp
END
