#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) from the project root.
# 1. Unpacks each AAR that dependency:copy-dependencies put in target/aar/{main,test}: its classes.jar and libs/*.jar
#    go into target/lib-classes, laid afresh into target/classes at each build (test-only AARs into
#    target/test-classes), so javac, kotlinc and surefire see them.
# 2. Runs Debian's aapt1 once over src/main/res and every AAR's res: R.java for com.no.color.cn, the app's other
#    R packages and each AAR's package, plus the resource apk that Robolectric loads (test_config.properties).
# 3. Lays target/generated-sources/app: links to every file of src/main/java and stubs/ (stand-ins for outside code)
#    that build/excluded-sources.txt (or the list that $EXCLUDED_LIST names: build/probe.sh, build/grow.sh) does not name.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/lib-classes $T/test-classes $T/generated-sources/r

unpack() { # $1 = aar dir, $2 = classes dir
  for aar in $1/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ] || [ ! -e "$2/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
      for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
      done
      for sig in "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA; do
        rm -f "$sig"
      done
      touch "$d"
    fi
  done
}
unpack $T/aar/main $T/lib-classes
unpack $T/aar/test $T/test-classes
touch $T/lib-classes/.unpacked $T/test-classes/.unpacked
rm -f $T/lib-classes/META-INF/MANIFEST.MF $T/lib-classes/module-info.class $T/test-classes/META-INF/MANIFEST.MF $T/test-classes/module-info.class
# target/classes starts from a copy of the library classes alone, so no class of an earlier build stays visible (a
# copy, not hard links: a project class at a library class path must not overwrite target/lib-classes)
rm -rf $T/classes $T/kotlin-classes
cp -a $T/lib-classes $T/classes

# aapt2-only forms that aapt1 rejects, fixed once in the unpacked AAR res: <id name/> items, format= on android:
# attrs inside declare-styleable, -v30+ folders, forward @id/ references, fraction dimens, and <macro> (its value is put in place of each @macro/ reference)
python3 - $T/aar/main <<'PY'
import os, re, shutil, sys
for aar in sorted(os.listdir(sys.argv[1])):
    res = os.path.join(sys.argv[1], aar, 'res')
    mark = os.path.join(sys.argv[1], aar, '.fixed')
    if not os.path.isdir(res) or os.path.exists(mark):
        continue
    # resource variants for API 30 and later name framework resources that API 29's framework-res lacks
    for d in os.listdir(res):
        if re.search(r'-v(3\d|[4-9]\d)$', d):
            shutil.rmtree(os.path.join(res, d))
    paths = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    texts = {p: open(p, encoding='utf-8').read() for p in paths}
    macros = {}
    for t in texts.values():
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t))
    for _ in range(5):
        macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], v) for k, v in macros.items()}
    def styleable(m):
        b = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', m.group(0))
        return re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r'\1\2', b)
    for p, t in texts.items():
        n = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        n = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, n, flags=re.S)
        n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', n)
        n = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', n)
        if '/values' not in p:
            n = n.replace('"@id/', '"@+id/')
        n = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], n)
        if n != t:
            open(p, 'w', encoding='utf-8').write(n)
    open(mark, 'w').close()
PY

aapt package -f -x -M build/framework-addendum/AndroidManifest.xml -S build/framework-addendum/res -I $FW \
  -F $T/framework-addendum.apk

RES=(-S src/main/res)
PKGS=com.melritor:com.gardebex.free_diy.view:com.gardebex.free_diy:com.gardebex.ad_cn:com.gardebex.ad_common:cut.pixel.pic:butterknife:com.kwad.sdk
for res in $T/aar/main/*/res; do
  [ -d "$res" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${res%/res}/AndroidManifest.xml" | head -1)
  # an R class only for the AARs whose code reads one (a non-empty R.txt)
  [ -n "$pkg" ] && [ -s "${res%/res}/R.txt" ] && PKGS="$PKGS:$pkg"
  # the old support library's res clashes with androidx's (same attrs, other formats): its R comes from androidx's names
  case "$pkg" in android.support*|android.arch*) continue;; esac
  [ -n "$(ls -A "$res")" ] && RES+=(-S "$res")
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets \
  -I $FW -I $T/framework-addendum.apk --extra-packages "$PKGS" \
  -J $T/generated-sources/r -F $T/app-resources.ap_ 2>&1 | grep -v 'is beyond type entryCount' || true
[ -f $T/app-resources.ap_ ] || { echo "aapt failed" >&2; exit 1; }
find $T/generated-sources/r -name R.java -exec perl -0pi -e 's#/\*\*.*?\*/##gs' {} +

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app-resources.ap_
android_custom_package=com.no.color.cn
PROPS

# the source set: src/main/java and stubs/, less what build/excluded-sources.txt names
python3 - <<'PY'
import os, shutil
listed = os.environ.get('EXCLUDED_LIST') or 'build/excluded-sources.txt'
out = 'target/generated-sources/app'
shutil.rmtree(out, ignore_errors=True)
excluded = {l.strip() for l in open(listed) if l.strip() and not l.startswith('#')}
for root in ('src/main/java', 'stubs'):
    for d, _, files in os.walk(root):
        for f in files:
            path = os.path.join(d, f)
            if path in excluded or not f.endswith(('.java', '.kt')):
                continue
            dst = os.path.join(out, os.path.relpath(path, root))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.abspath(path), dst)
PY
