#!/usr/bin/env bash
# Maven generate-sources step (exec-maven-plugin); run from the project root.
# 1. unzips each AAR that maven-dependency-plugin copied to <target>/aar and puts its
#    classes.jar contents into <target>/classes (Maven puts no AAR on a class path);
# 2. patches two AAR values idioms that aapt v1 rejects;
# 3. links resources with Debian's aapt v1: app res first, then every non-empty AAR res.
# Output: <target>/generated-sources/r (R.java of the app and the extra packages)
#         <target>/resources.ap_ (resources + assets, read by Robolectric).
set -euo pipefail
OUT=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
PKGS=androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.drawerlayout:androidx.recyclerview:androidx.viewpager2:androidx.constraintlayout.widget:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate:com.airbnb.lottie:com.blankj.utilcode:com.elrono.market_review:com.bun.miitmdid

command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "build-res.sh: needs 'apt-get install -y aapt android-framework-res unzip'" >&2; exit 1; }

rm -rf "$OUT/aar-x" "$OUT/generated-sources/r"
mkdir -p "$OUT/aar-x" "$OUT/classes" "$OUT/generated-sources/r"
RES=(-S src/main/res)
for aar in "$OUT"/aar/*.aar; do
  d="$OUT/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$OUT/classes"; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # <id name="x"/> -> <item type="id" name="x"/>; <attr name="android:x" format="..."> -> no format
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name=("[^"]*")[[:space:]]*/>#<item type="id" name=\1/>#g' \
      -e '/<attr[^>]*name="android:/s# format="[^"]*"##' {} +
    RES+=(-S "$d/res")
  fi
done
ASSETS=()
if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  "${RES[@]}" "${ASSETS[@]}" --extra-packages "$PKGS" \
  -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"
