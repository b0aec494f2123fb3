#!/usr/bin/env bash
# Run by the build: unpacks the AARs in target/aar, puts their classes in target/classes and links
# the app's resources with theirs through aapt into the R classes and Robolectric's resource APK.
set -e
cd "$(dirname "$0")"
t=$PWD/target
res=()
for aar in "$t"/aar/*.aar; do
    d=${aar%.aar}
    unzip -qo "$aar" -d "$d"
    unzip -qo "$d/classes.jar" -d "$t/classes"
    # aapt knows no <id> tag; <item type="id"> says the same.
    [ -f "$d/res/values/values.xml" ] && sed -i 's/<id name=/<item type="id" name=/' "$d/res/values/values.xml"
    [ -d "$d/res" ] && res+=(-S "$d/res")
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_" \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.lifecycle.viewmodel:androidx.savedstate
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
    > "$t/test-classes/com/android/tools/test_config.properties"
