#!/usr/bin/env bash
# Module app, phase generate-sources: Debian aapt over the app's res + every AAR's (fixed) res,
# R.java for the app package, every AAR package and src/main/r-packages.txt, a resources .ap_,
# and Robolectric's com/android/tools/test_config.properties.
# usage: android-res.sh APP_MODULE_DIR SRC_MAIN_DIR ANDROID_LIBS_TARGET_DIR
set -euo pipefail
SCRIPT_DIR=$(cd "$(dirname "$0")" && pwd)
cd "$1"
SRC=$2
LIBS=$3
T=target
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$SRC/AndroidManifest.xml
mkdir -p "$T/test-classes/com/android/tools"

RES_ARGS=()
if [ -d "$SRC/res" ]; then  # the app's own res goes through the same fixer, into target/app-res
  python3 "$SCRIPT_DIR/aar-res-fix.py" "$LIBS/framework-attrs.txt" 29 "$SRC/res" "$T/app-res"
  RES_ARGS+=(-S "$T/app-res")
fi
while read -r d; do RES_ARGS+=(-S "$d"); done < "$LIBS/aar-res-dirs.txt"
PKGS=$(cat "$LIBS/aar-packages.txt"; RP=${4:-$SRC/r-packages.txt}; [ -f "$RP" ] && grep -v "^#" "$RP" || true)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EXTRA=$(echo "$PKGS" | grep -v '^$' | grep -v -x -F "$APP_PKG" | sort -u | paste -sd: -)
ASSETS=()
[ -d "$SRC/assets" ] && ASSETS=(-A "$SRC/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$T/resources.ap_"
# aapt1 writes a full copy of every resource (and long javadoc) into each package's R.java: 35 copies, 89 MB here.
# Keep one full R (the app's, comments stripped, nested classes made non-final) and make every other package's
# R.<type> a subclass of it: Java and Kotlin source resolve R.id.x through the superclass (javac still inlines the
# constants), and the JVM resolves the AARs' getstatic on androidx/.../R$styleable the same way.
python3 - "$GEN" "$APP_PKG" <<'PY'
import os, re, sys
gen, app = sys.argv[1], sys.argv[2]
main = os.path.join(gen, *app.split('.'), 'R.java')
s = open(main, encoding='utf-8').read()
s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
s = re.sub(r'\n\s*\n+', '\n', s)
s = s.replace('public static final class ', 'public static class ')
open(main, 'w', encoding='utf-8').write(s)
types = re.findall(r'public static class (\w+) \{', s)
for root, _, files in os.walk(gen):
    for f in files:
        p = os.path.join(root, f)
        if f != 'R.java' or os.path.samefile(p, main):
            continue
        pkg = re.search(r'^package ([\w.]+);', open(p, encoding='utf-8').read(), re.M).group(1)
        body = ''.join('    public static final class %s extends %s.R.%s {}\n' % (t, app, t) for t in types)
        open(p, 'w', encoding='utf-8').write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))
PY
echo "android-res: R.java for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | grep -c .) extra packages; $(( ${#RES_ARGS[@]} / 2 )) res dirs"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(cd "$(dirname "$MANIFEST")" && pwd)/$(basename "$MANIFEST")
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
