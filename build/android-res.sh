#!/usr/bin/env bash
# Maven puts no AAR on a class path and has no Android resource step: this script, run by the pom
# before compiling, unpacks the AARs' classes into target/classes (test-only AARs into
# target/test-classes), compiles the app's res together with every AAR's res into one resource apk
# with Debian's aapt, writes R.java for the app and each library package that reads its own R, and
# tells Robolectric where the apk and the manifest are (com/android/tools/test_config.properties).
# Usage: bash build/android-res.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
root=$(pwd)
work=$target/aar-unpacked
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$work"

unpack() { # aar, class output dir
  local aar=$1 out=$2 dir
  dir=$work/$(basename "$aar" .aar)
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" -d "$out" || [ $? -le 1 ]; }
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$out" || [ $? -le 1 ]; }
  done
  return 0
}

# Unpacked once for each set of AARs.
aars=$(ls "$target"/aars/main "$target"/aars/test)
if [ "$aars" != "$(cat "$work/.done" 2>/dev/null)" ]; then
  rm -rf "$work" "$target/classes" "$target/test-classes"
  mkdir -p "$work" "$target/classes" "$target/test-classes/com/android/tools"
  for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
  for aar in "$target"/aars/test/*.aar; do
    [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
  done
  # aapt knows framework API 29 only: newer android: attributes and framework resources, and the
  # short <id> form, are filtered out of the libraries' res.
  for res in "$work"/*/res; do
    find "$res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s{<attr name="android:(lStar)"\s*/>}{<attr name="android_$1"/>}g;
      s{[ \t]*<item name="android:(lStar|clipToOutline|windowOptOutEdgeToEdgeEnforcement)">[^<]*</item>\n?}{}g;
      s{\s+android:(lStar|clipToOutline)="[^"]*"}{}g;
      s{\@android:color/system_\w+}{#FF808080}g;
      s{\@android:dimen/system_app_widget_\w+}{16dp}g;
      s{<id name="(\w+)"\s*/>}{<item type="id" name="$1"/>}g;
    '
  done
  # Local stand-ins for the framework attributes newer than aapt's, under the name R keeps.
  mkdir -p "$work/compat/res/values"
  printf '<resources><attr name="android_lStar" format="float"/></resources>\n' > "$work/compat/res/values/attrs.xml"
  echo "$aars" > "$work/.done"
fi

# Packages of the libraries that read their own R.
extra=app.renvovio.sushi.sushiwidget
libres=()
for dir in "$work"/*/; do
  [ -d "$dir/res" ] && libres+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    extra="$extra:$pkg"
  fi
done

rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --min-sdk-version 24 --target-sdk-version 34 \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${libres[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.apk" \
  --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=app.renvovio.sushi
EOF
