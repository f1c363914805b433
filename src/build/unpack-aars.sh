#!/bin/bash
# unpack-aars.sh FROM UNPACK_DIR CLASSES_DIR
# FROM holds .aar files (maven-dependency-plugin copy-dependencies, repository layout).
# Each AAR is unpacked to UNPACK_DIR/<same relative path without .aar>/ (AndroidManifest.xml, res/, R.txt, ...),
# and its classes.jar and libs/*.jar are extracted into CLASSES_DIR, which is on the class path.
# FROM is removed afterwards, so that the next build copies a fresh set and no stale version lingers.
set -euo pipefail
FROM=$1; UNPACK=$2; CLASSES=$3
rm -rf "$UNPACK"; mkdir -p "$UNPACK" "$CLASSES"
[ -d "$FROM" ] || { echo "unpack-aars.sh: no AARs in $FROM"; exit 0; }
n=0
while IFS= read -r aar; do
  rel=${aar#"$FROM"/}; d="$UNPACK/${rel%.aar}"
  mkdir -p "$d"; (cd "$d" && jar xf "$aar")
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$CLASSES" && jar xf "$j")
  done
  n=$((n+1))
done < <(find "$(cd "$FROM" && pwd)" -name '*.aar' | sort)
rm -f "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/module-info.class"
rm -rf "$FROM"
echo "unpack-aars.sh: $n AARs unpacked to $UNPACK, classes into $CLASSES"
