#!/bin/bash
# Links the app's resources, the AARs' resources and the stubs' resources with Debian's aapt into R classes
# and target/app.ap_, puts the AARs' classes on the class path (target/classes) and tells Robolectric where
# the linked resources are. Run by Maven in generate-sources, after the AARs are copied into target/aar-files.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes/com/android/tools $T/generated-sources/r $T/aars $T/aar-res

for file in $T/aar-files/*.aar; do
    dir=$T/aars/$(basename "$file" .aar)
    [ -d "$dir" ] || unzip -q -o "$file" -d "$dir"
done

res_dirs=()
packages=()
for aar in $T/aars/*/; do
    name=$(basename "$aar")
    [ -f "$aar/classes.jar" ] && unzip -q -o "$aar/classes.jar" -d $T/classes
    [ -d "$aar/res" ] || continue
    [ -n "$(ls -A "$aar/res")" ] || continue
    # aapt 1 can't read three things that newer tools write: patch a copy, never the project's files
    rm -rf "$T/aar-res/$name" && cp -r "$aar/res" "$T/aar-res/$name"
    find "$T/aar-res/$name" -path '*/values*/*.xml' -exec perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr) format="[^"]*"( name="android:[^"]*")/$1$2/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g' {} +
    find "$T/aar-res/$name" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    res_dirs+=(-S "$T/aar-res/$name")
    packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
packages+=(com.solodroid.ads.sdk)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res -S stubs/res "${res_dirs[@]}" \
    -I "$FRAMEWORK" \
    -J $T/generated-sources/r \
    --extra-packages "$extra" \
    -F $T/app.ap_

cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.obtemex.tvapp
PROPS
