#!/usr/bin/env bash
# What Android's build does before javac, for Maven: unpacks the AARs that Maven fetched into target/aars, puts their
# classes into target/classes, runs Debian's aapt once over the app's res/ and theirs, writes R for the app and for
# each library package, and the resource apk and test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" && mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes"
resdirs=(); assetdirs=()
for aar in $(find -L "$T/aars" -name '*.aar' | sort); do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$(basename "$(dirname "$(dirname "$aar")")")-$name"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"; done
  if [ -d "$dir/assets" ]; then assetdirs+=(-A "$dir/assets"); fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=("$dir/res")
  fi
done
# aapt v1 reads neither <macro> nor <id name>, nor @id/ references to ids declared later, nor an attribute named twice
# in one <declare-styleable>: rewrite the libraries' copies.
python3 - "${resdirs[@]}" <<'PY'
import glob, re, sys
for res in sys.argv[1:]:
    for path in glob.glob(f"{res}/**/*.xml", recursive=True):
        s = open(path, encoding="utf-8").read()
        n = re.sub(r'<id name="([^"]*)"[^>]*/>', r'<item type="id" name="\1"/>', s)
        n = re.sub(r'<macro [^>]*>[^<]*</macro>', '', n).replace('"@id/', '"@+id/')
        def dedupe(m):
            seen = set()
            def one(a):
                if a.group(1) in seen:
                    return ""
                seen.add(a.group(1))
                return f'<attr name="{a.group(1)}"/>' if a.group(1).startswith("android:") else a.group(0)
            return re.sub(r'<attr [^>]*?name="([^"]+)"[^>]*/>', one, m.group(0))
        n = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, n, flags=re.S)
        if n != s:
            open(path, "w", encoding="utf-8").write(n)
PY
# The first -S wins where two define one resource: the app, then the libraries that build on the others.
order() { case "$1" in *material*) echo 1;; *appcompat-1*) echo 2;; *core-1*) echo 9;; *) echo 5;; esac; }
sorted=$(for d in "${resdirs[@]}"; do echo "$(order "$d") $d"; done | sort -n | cut -d' ' -f2)
args=(); for d in $sorted; do args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -A src/main/assets "${assetdirs[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --output-text-symbols "$T"
# Each library's classes read their own package's R: give each the merged values of the symbols its R.txt names.
python3 - "$T" <<'PY'
import glob, os, re, sys
t = sys.argv[1]
merged = {}
for line in open(f"{t}/R.txt"):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    merged[(typ, name)] = (kind, value)
packages = {}
for rtxt in glob.glob(f"{t}/aar/*/R.txt"):
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(os.path.dirname(rtxt), "AndroidManifest.xml")).read()).group(1)
    if pkg == "esw.raoatech.learnerkia":
        continue
    types = packages.setdefault(pkg, {})
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in merged:
            types.setdefault(parts[1], set()).add(parts[2])
for pkg, types in packages.items():
    out = [f"package {pkg};\n\npublic final class R {{"]
    for typ in sorted(types):
        out.append(f"  public static final class {typ} {{")
        for name in sorted(types[typ]):
            kind, value = merged[(typ, name)]
            out.append(f"    public static {kind} {name} = {value.replace('{', 'new int[] {') if kind == 'int[]' else value};")
        out.append("  }")
    out.append("}\n")
    path = f"{t}/generated-sources/r/{pkg.replace('.', '/')}"
    os.makedirs(path, exist_ok=True)
    open(f"{path}/R.java", "w").write("\n".join(out))
PY
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=esw.raoatech.learnerkia
PROPS
