#!/bin/bash
# Links the app's resources with those of every unpacked AAR, using Debian's aapt2.
# Writes: R.java for the app package and for each AAR package that has resources (R_DIR),
#         the binary resource apk Robolectric loads (OUT/resources.ap_),
#         Robolectric's com/android/tools/test_config.properties (OUT/generated-test-resources/robolectric).
# An R.java that the sources already hold keeps its numeric ids: they are handed to aapt2 as stable ids.
set -euo pipefail
: "${AAPT2:=aapt2}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${AAR_DIR:?}" "${MANIFEST:?}" "${RES_DIR:?}" "${OUT:?}" "${R_DIR:?}"
SRC_DIR="${SRC_DIR:-$(dirname "$MANIFEST")/java}"

command -v "$AAPT2" >/dev/null || { echo "aapt2 not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
flat="$OUT/aapt2-flat"; ids="$OUT/stable-ids.txt"
rm -rf "$flat" "$R_DIR"; mkdir -p "$flat" "$R_DIR"; : > "$ids"
overlays=() pkgs=() n=0
# each unpacked AAR is a directory that holds an AndroidManifest.xml
while IFS= read -r man; do
  d=$(dirname "$man")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    n=$((n+1)); "$AAPT2" compile --dir "$d/res" -o "$flat/$n.zip"; overlays+=(-R "$flat/$n.zip")
  fi
  # an R class only for libraries that have resources (a non-empty R.txt)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then
    committed="$SRC_DIR/${pkg//.//}/R.java"
    if [ -f "$committed" ]; then
      echo "aapt.sh: $pkg: the sources hold ${pkg//.//}/R.java; its ids are kept, no other is generated" >&2
      # "class attr { ... int name = 2130903182;" -> "app:attr/name = 0x7f03008e" (styles: _ -> .)
      awk -v app="$app" '/static final class /{t=$5} /static final int [A-Za-z0-9_]+ = [0-9]+;/ && t!="styleable" {
          name=$5; if (t=="style") gsub("_", ".", name); sub(";", "", $7); printf "%s:%s/%s = 0x%08x\n", app, t, name, $7 }' \
        "$committed" >> "$ids"
    else
      pkgs+=("$pkg")
    fi
  fi
done < <(find "$AAR_DIR" -name AndroidManifest.xml | sort)
"$AAPT2" compile --dir "$RES_DIR" -o "$flat/app.zip"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# the libraries' resources first, the app's last, so that the app's own values win
"$AAPT2" link -o "$OUT/resources.ap_" -I "$FRAMEWORK_RES" --manifest "$MANIFEST" --auto-add-overlay \
  "${overlays[@]}" -R "$flat/app.zip" --stable-ids "$ids" --no-version-vectors \
  --java "$R_DIR" ${extra:+--extra-packages "$extra"} --output-text-symbols "$OUT/R.txt"

cfg="$OUT/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$app
PROPS
echo "aapt.sh: R for $app and ${#pkgs[@]} library packages; resources apk $OUT/resources.ap_"
