#!/usr/bin/env bash
# The Android part of the build that Maven has no plugin for (run by Maven in generate-sources):
# unpacks the AARs that Maven copied to target/aar, compiles and links the resources with Debian's
# aapt2 into R.java and target/resources.ap_, builds the empty libNativeImageProcessor stand-in and
# writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/flat" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/flat" "$T/classes" "$T/test-aar-classes" "$T/generated-sources/r" "$T/native" \
  "$T/test-classes/com/android/tools"

flats=()
pkgs=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  unzip -q -o "$aar" -d "$dir"
  case $name in
    monitor-*|espresso-*) dest=$T/test-aar-classes ;;   # Robolectric's own, for the tests only
    *) dest=$T/classes ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  # the old support library only has to load (UCropActivity extends it): its classes, not its res
  case $name in appcompat-v7-*|support-*|animated-vector-drawable-*|monitor-*|espresso-*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
    flats+=(-R "$T/flat/$name.zip")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml "${flats[@]}" -R "$T/flat/app.zip" \
  --auto-add-overlay -A src/main/assets --java "$T/generated-sources/r" --stable-ids src/main/res-ids.txt \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -o "$T/resources.ap_"

# The two editors load this library; the filter library that held it is Android-only.
gcc -shared -fPIC -o "$T/native/libNativeImageProcessor.so" stubs/native/NativeImageProcessor.c

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.jalraren.textonphoto
EOF
