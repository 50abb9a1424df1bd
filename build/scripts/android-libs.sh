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
# ExoPlayer 2's UI res and Media3's UI res both define the same enum attrs (aapt 1 refuses a second definition) and
# the layouts exo_player_view / exo_player_control_view with each one's own view classes: Media3's copy drops the
# attrs ExoPlayer 2 defines, and its two layouts become media3_exo_*, which the Media3 PlayerView in
# layout/fragment_video_viewer.xml names (app:player_layout_id, app:controller_layout_id)
media3_ui_fix() {
  python3 - "$1" "$AAR_DIR"/com.google.android.exoplayer.exoplayer-ui-*/res/values/values.xml <<'PY'
import os, sys, xml.etree.ElementTree as ET
res, exo2 = sys.argv[1], sys.argv[2]
defined = {a.get('name') for a in ET.parse(exo2).getroot().findall('attr')}
values = os.path.join(res, 'values', 'values.xml')
tree = ET.parse(values)
for attr in tree.getroot().findall('attr'):
  if attr.get('name') in defined:
      tree.getroot().remove(attr)
tree.write(values, encoding='utf-8', xml_declaration=True)
for layout in ('exo_player_view.xml', 'exo_player_control_view.xml'):
  path = os.path.join(res, 'layout', layout)
  if os.path.exists(path):
      os.rename(path, os.path.join(res, 'layout', 'media3_' + layout))
PY
}
mkdir -p "$T/aar-res"
: > "$T/aar-res-dirs.txt"; : > "$T/aar-packages.txt"
for d in "$AAR_DIR"/*/; do
  name=$(basename "$d")
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    fixed="$T/aar-res/$name"
    if [ ! -d "$fixed" ] || [ "$SCRIPT_DIR/aar-res-fix.py" -nt "$fixed" ]; then
      python3 "$SCRIPT_DIR/aar-res-fix.py" "$FW_ATTRS" "$FW_API" "${d}res" "$fixed"
      case $name in androidx.media3.media3-ui-*) media3_ui_fix "$fixed";; esac
    fi
    echo "$(pwd)/$fixed" >> "$T/aar-res-dirs.txt"
  fi
  # an AAR with an R.txt has R fields its classes read: give its package an R class
  if [ -s "${d}R.txt" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1 >> "$T/aar-packages.txt"
  fi
done
echo "android-libs: $(ls "$AAR_DIR" | wc -l) AARs, $(wc -l < "$T/aar-res-dirs.txt") res dirs, $(sort -u "$T/aar-packages.txt" | wc -l) R packages"
