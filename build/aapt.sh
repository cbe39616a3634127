#!/usr/bin/env bash
# Runs Debian's aapt (v1) over src/main/res and the res/ of every unpacked AAR, once.
# Writes R.java for the app package, for every other R package the sources import and for each library
# package; the binary resources apk; and Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
AAR_DIR=$1      # target/aar/main (one folder per AAR)
GEN_DIR=$2      # target/generated-sources/r
TARGET=$3       # target
BASE=$(pwd)
MANIFEST=$BASE/src/main/AndroidManifest.xml
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # API 29
# R packages that the sources import besides com.evdetix.app (they all share the app's resources)
APP_R_PACKAGES="com.evdetix.book com.evdetix.mine com.evdetix.lib_base com.evdetix.lib_common
  com.evdetix.lib_network com.evdetix.lib_webview com.evdetix.lib_audio com.evdetix.lib_live com.evdetix.audio
  com.evdetix.app.common com.evdetix.app.ebook com.evdetix.app.mall com.evdetix.app.order
  com.evdetix.app.shopping.cart com.ixleria.klibrary.ui.android com.norlavio.edu.player com.pelvador.uilibs
  com.zaldevex.greendao"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

bash "$BASE/build/unpack-aars.sh" "$AAR_DIR"

# aapt2-era syntax that aapt (v1) rejects, rewritten to its aapt1 form (idempotent):
#  <id name="x"/>                        -> <item type="id" name="x"/>
#  <attr format="f" name="android:x"/>   -> <attr name="android:x"/>
find "$AAR_DIR"/*/res -path '*/values*/*.xml' -type f -print0 2>/dev/null | xargs -0 -r sed -i \
  -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g'
#  "@id/x" naming an id that no file declares (aapt2 creates it) -> "@+id/x"
find "$AAR_DIR"/*/res -mindepth 2 -name '*.xml' -not -path '*/values*' -type f -print0 2>/dev/null | xargs -0 -r sed -i \
  -e 's#"@id/#"@+id/#g'

res_args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$AAR_DIR"/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' $APP_R_PACKAGES "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN_DIR"; mkdir -p "$GEN_DIR"
APK=$TARGET/app-resources.ap_
assets=()
# aapt (v1) refuses an asset name outside ASCII (the reader's font/思源宋体.ttf): it is told to skip those
# (after its default ignore patterns), and they are added to the apk after it, where Robolectric reads assets
wide=(); added=()
if [ -d "$BASE/src/main/assets" ]; then
  mapfile -t wide < <(cd "$BASE/src/main" && find assets -type f -name '*[! -~]*')
  ignore='!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~'
  for f in "${wide[@]}"; do ignore+=":!$(basename "$f")"; added+=(-C "$BASE/src/main" "$f"); done
  assets=(-A "$BASE/src/main/assets" --ignore-assets "$ignore")
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  -J "$GEN_DIR" --extra-packages "$extra" \
  -F "$APK"
[ ${#added[@]} -eq 0 ] || jar --update --no-manifest --file "$APK" "${added[@]}"

# R classes are compiled here, apart from the sources: about a hundred R.java files of ~60k lines each would
# otherwise take most of kotlinc's and javac's memory. Their classes go where the AAR classes go.
find "$GEN_DIR" -name R.java > "$TARGET/r-sources.txt"
mkdir -p "$TARGET/classes"
javac -J-Xmx2g -nowarn --release 17 -encoding UTF-8 -d "$TARGET/classes" @"$TARGET/r-sources.txt"

CFG=$TARGET/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$CFG")"
cat > "$CFG" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=com.evdetix.app
PROPS
