#!/bin/bash
# 1. Unzip each AAR copied by maven-dependency-plugin (target/aar/{main,test}/*.aar) into a folder of
#    its own, and merge its classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test).
# 2. Compile the app's resources together with every unpacked AAR's res/ using Debian's aapt (v1),
# generate R.java for the app and for each library package (--extra-packages), and write
# the resource package + Robolectric's com/android/tools/test_config.properties.
# Args: <basedir> <build dir (target)> <framework-res.apk>
set -euo pipefail
B=$1; T=$2; FW=$3
AAR=$T/aar/main
RDIR=$T/generated-sources/r
mkdir -p "$RDIR" "$T/classes" "$T/test-classes/com/android/tools"

for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for f in "$T/aar/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=${f%.aar}
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    # AARs are built for aapt2; make their values readable by aapt v1:
    #  <id name="x"/> -> <item type="id" name="x"/>;  <attr format=".." name="android:x"/> -> <attr name="android:x"/>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
        s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;'
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' '*module-info.class' 2>&1 | { grep -v 'caution: excluded' || true; }
    done
  done
done

res_args=()
[ -d "$B/src/main/res" ] && res_args+=(-S "$B/src/main/res")
pkgs=()
# test-only AARs' resources go in too (the resource package only serves the tests; androidx.test:core's
# activities, merged into the test manifest below, name its @style/WhiteBackgroundTheme)
for f in "$AAR"/*.aar "$T"/aar/test/*.aar; do
  [ -e "$f" ] || continue
  d=${f%.aar}
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  # a library whose R.txt is non-empty needs its own R class (library bytecode reads e.g. androidx.appcompat.R$styleable)
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done

# framework attributes newer than API 29 (android:lStar, ...) as a second framework package
aapt package -f -x -M "$B/tools/framework-extra/AndroidManifest.xml" -S "$B/tools/framework-extra/res" \
  -F "$T/framework-extra.apk"

# ---- hand-written R$<type> classes in src/main/java (e.g. androidx/appcompat/R$drawable.java) ----
# They hold fixed ids copied from a built APK.  Make aapt give those names exactly those ids
# (a generated res/values/public.xml, which aapt v1 honours), so the generated R classes agree with them.
HW=$T/hand-written-r
rm -rf "$HW"; mkdir -p "$HW/classes" "$HW/res/values"
mapfile -t hw_files < <(cd "$B/src/main/java" && find . -name 'R$*.java' | sed 's|^\./||' | sort)
public_args=()
if [ ${#hw_files[@]} -gt 0 ]; then
  # the constants' values, whatever expressions they are written with: compile them alone, read with javap
  (cd "$B/src/main/java" && javac -nowarn -d "$HW/classes" "${hw_files[@]}")
  for f in "${hw_files[@]}"; do
    cls=${f%.java}
    type=${cls##*R\$}
    javap -constants -cp "$HW/classes" "${cls//\//.}" \
      | sed -n "s/.*static final int \([A-Za-z0-9_]*\) = \(-\{0,1\}[0-9]*\);/$type \1 \2/p"
  done | sort -u > "$HW/ids.txt"
  # the same name with two different ids cannot be honoured
  dup=$(awk '{print $1" "$2}' "$HW/ids.txt" | uniq -d)
  [ -z "$dup" ] || { echo "hand-written R classes disagree on: $dup"; exit 1; }
fi

# every package with a hand-written R$<type> gets a generated R as well (complete, with the pinned ids),
# so excluding all hand-written R$*.java from javac never leaves a class missing
for f in "${hw_files[@]}"; do d=$(dirname "$f"); pkgs+=("${d//\//.}"); done
# the app's module namespaces, which its code imports R from: one res/, the same ids
pkgs+=(com.p.weather.common com.p.a_b.common com.p.farmtracker.common)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# Manifest: the app's, plus the <activity> entries of test-only AARs (ui-test-manifest declares
# androidx.activity.ComponentActivity, which createComposeRule() launches).  It must be compiled into the
# resource package (aapt -M): with android_resource_apk set, Robolectric takes the activities from the
# package's binary manifest.  No full manifest merger: the main AARs' providers/initializers
# (androidx.startup InitializationProvider ...) are deliberately left out.
mkdir -p "$T/merged"
acts=$(for m in "$T"/aar/test/*/AndroidManifest.xml; do
  [ -e "$m" ] || continue
  perl -0ne 'my ($p) = /package="([^"]+)"/; while (/(<activity\b[^>]*\/>|<activity\b.*?<\/activity>)/sg) { my $a = $1; $a =~ s/android:name="\./android:name="$p./; print "        $a\n" }' "$m"
done)
ACTS="$acts" perl -0pe 's|</application>|$ENV{ACTS}    </application>|' "$B/src/main/AndroidManifest.xml" > "$T/merged/AndroidManifest.xml"

run_aapt() { # $1 = R.java output dir, rest = extra args
  local out=$1; shift
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$T/merged/AndroidManifest.xml" \
    -I "$FW" -I "$T/framework-extra.apk" \
    "$@" "${res_args[@]}" \
    -J "$out" 2>&1 | { grep -v -e 'ResourceType W' || true; }
}

rm -rf "$RDIR" "$T/resources.ap_"; mkdir -p "$RDIR"
if [ -s "${HW}/ids.txt" ]; then
  # pass 1: which of those names exist in the merged resources at all (only those can be pinned)
  mkdir -p "$HW/r1"; run_aapt "$HW/r1"
  app_r=$(find "$HW/r1" -name R.java | head -1)
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    while read -r type name id; do
      # only real resource types (a hand-written R$styleable has no ids to pin), and only names that exist
      case $type in anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu|mipmap|plurals|raw|string|style|transition|xml) ;; *) continue ;; esac
      if awk -v t="$type" -v n="$name" '$0 ~ "class " t " [{]" {c=1} c && index($0, "int " n "=") {f=1} c && /^    }/ {c=0} END {exit !f}' "$app_r"; then
        printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id"
      else
        echo "hand-written R\$$type.$name has no resource here; left unpinned" >&2
      fi
    done < "$HW/ids.txt"
    echo '</resources>'
  } > "$HW/res/values/public.xml"
  public_args=(-S "$HW/res")
fi

# pass 2: the real thing
run_aapt "$RDIR" "${public_args[@]}" --extra-packages "$extra" -F "$T/resources.ap_"
[ -s "$T/resources.ap_" ] || { echo "aapt failed"; exit 1; }

# The generated R.java of such a package (e.g. androidx/appcompat/R.java) keeps its full nested class
# (every name the library's bytecode reads) and now carries the hand-written ids too; the pom excludes
# the hand-written R$*.java files from javac, so there is one androidx/appcompat/R$drawable.class.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/merged/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
PROPS
echo "aapt: ${#res_args[@]} -S args, ${#pkgs[@]} library R packages"
