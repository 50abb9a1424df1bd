#!/usr/bin/env bash
# Module android-libs, phase generate-resources (after dependency:copy-dependencies has copied every
# AAR of the lock list to target/aar-files/<groupId>.<artifactId>-<version>.aar):
#  1. unzips each AAR into target/aar/<name>/
#  2. puts each AAR's classes.jar + libs/*.jar into this module's target/classes, so the module's
#     output (a plain jar dependency of the app module) carries every AAR class: javac, kotlinc,
#     kapt and surefire of the app all see them
#  3. rewrites each AAR's res/ for Debian aapt into target/aar-res/<name>/ (aar-res-fix.py), and
#     lists the res dirs and R packages for the app module's aapt run
set -euo pipefail
SCRIPT_DIR=$(cd "$(dirname "$0")" && pwd)
cd "${1:-$(pwd)}"
T=target
AAR_DIR=$T/aar
CLASSES=$T/classes
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
FW_API=29   # Debian's framework-res.apk is Android 10
mkdir -p "$CLASSES"

# a changed set of AARs (a version bump) invalidates everything unpacked from the old set
ls "$T"/aar-files/ 2>/dev/null | sort > "$T/aar-list.new"
if ! cmp -s "$T/aar-list.new" "$T/aar-list.txt"; then
  rm -rf "$AAR_DIR" "$T/aar-res" "$CLASSES" "$T/aar-classes.stamp"
  mkdir -p "$CLASSES"
fi
mv "$T/aar-list.new" "$T/aar-list.txt"

mkdir -p "$AAR_DIR"
for f in "$T"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d="$AAR_DIR/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d"; unzip -q -o "$f" -d "$d"; }
done

if [ ! -f "$T/aar-classes.stamp" ]; then
  for d in "$AAR_DIR"/*/; do
    name=$(basename "$d")
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      tmp=$(mktemp -d)
      unzip -q -o "$j" -d "$tmp"
      rm -f "$tmp/META-INF/MANIFEST.MF"
      # two AARs may ship META-INF/<same>.kotlin_module: keep both under unique names
      for km in "$tmp"/META-INF/*.kotlin_module; do
        [ -f "$km" ] || continue
        if [ -f "$CLASSES/META-INF/$(basename "$km")" ] && ! cmp -s "$km" "$CLASSES/META-INF/$(basename "$km")"; then
          mv "$km" "$tmp/META-INF/${name}-$(basename "$km")"
        fi
      done
      cp -a "$tmp"/. "$CLASSES"/
      rm -rf "$tmp"
    done
  done
  touch "$T/aar-classes.stamp"
fi

FW_ATTRS=$T/framework-attrs.txt
[ -s "$FW_ATTRS" ] || aapt dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$FW_ATTRS"
mkdir -p "$T/aar-res"
: > "$T/aar-res-dirs.txt"; : > "$T/aar-packages.txt"
for d in "$AAR_DIR"/*/; do
  name=$(basename "$d")
  # ExoPlayer 2's UI res and Media3's UI res define the same attrs with other formats (and the same exo_* layouts):
  # ExoPlayer 2's res stands for both (the built code uses com.google.android.exoplayer2.ui; only pending files use Media3)
  case $name in androidx.media3.media3-ui-*) continue;; esac
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    fixed="$T/aar-res/$name"
    if [ ! -d "$fixed" ] || [ "$SCRIPT_DIR/aar-res-fix.py" -nt "$fixed" ]; then
      python3 "$SCRIPT_DIR/aar-res-fix.py" "$FW_ATTRS" "$FW_API" "${d}res" "$fixed"
    fi
    echo "$(pwd)/$fixed" >> "$T/aar-res-dirs.txt"
  fi
  # an AAR with an R.txt has R fields its classes read: give its package an R class
  if [ -s "${d}R.txt" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1 >> "$T/aar-packages.txt"
  fi
done
echo "android-libs: $(ls "$AAR_DIR" | wc -l) AARs, $(wc -l < "$T/aar-res-dirs.txt") res dirs, $(sort -u "$T/aar-packages.txt" | wc -l) R packages"
