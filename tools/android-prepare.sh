#!/usr/bin/env bash
# Does the Android build steps that Maven has no plugin for, before compile:
# unpacks each AAR that maven-dependency-plugin copied to <build dir>/aar, puts its classes in
# <build dir>/classes, links the app's resources with the AARs' through Debian's aapt into
# <build dir>/resources.ap_ plus R classes, and writes the file Robolectric reads to find them.
set -euo pipefail
B="$1"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
X="$B/aar-unpacked"
GEN="$B/generated-sources/r"
mkdir -p "$X" "$GEN" "$B/classes" "$B/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$B"/aar/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$X/$name"
  if [ ! -f "$dir/AndroidManifest.xml" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt 10 does not read <id name="x"/>; the same declaration as an item it does.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*values*' -name '*.xml' -exec \
        sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$B/classes"
  fi
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$B/classes"
  done
  package="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    packages+=("$package")
  fi
done

app_res=()
[ -d "$ROOT/src/main/res" ] && app_res=(-S "$ROOT/src/main/res")
asset_args=()
[ -d "$ROOT/src/main/assets" ] && asset_args=(-A "$ROOT/src/main/assets")
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" "${app_res[@]}" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$B/resources.ap_" --extra-packages "$extra"

cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$B/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.lorsalin.cat.free.rewards.giveaway.scratchcard
PROPS
