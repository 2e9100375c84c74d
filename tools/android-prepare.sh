#!/usr/bin/env bash
# Prepares the Android side of the Maven build (run by exec-maven-plugin in generate-sources):
#  - unzips each AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs into target/test-classes),
#  - copies each AAR's res/ through tools/aar-res-fix.pl and runs Debian's aapt over src/main/res plus those folders,
#    giving target/android/resources.ap_ (loaded by Robolectric) and the app's R.java,
#  - writes an R class per library package whose nested classes extend the app's, so library bytecode links.
set -euo pipefail
PKG="$1"
T=target/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/res" "$T/aar" target/classes target/test-classes target/generated-sources/aapt
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install aapt android-framework-res" >&2; exit 1; }

main=$(tr ':' '\n' < "$T/aars-main.txt" | grep -v '^$' || true)
all=$(tr ':' '\n' < "$T/aars-all.txt" | grep -v '^$' || true)
resargs=()
libpkgs=()
stamp="$T/aars.stamp"
fresh=1
[ -f "$stamp" ] && [ "$(cat "$stamp")" = "$all" ] && fresh=0
for aar in $all; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  dest=target/classes
  grep -qxF "$aar" <<<"$main" || dest=target/test-classes
  if [ $fresh = 1 ] || [ ! -d "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*'
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*'; done
    if [ -d "$dir/res" ]; then
      rm -rf "$T/res/$name"; cp -r "$dir/res" "$T/res/$name"
      perl tools/aar-res-fix.pl "$T/res/$name"
    fi
  fi
  # Kotlin finds a library's top-level functions (viewModelScope, asLiveData, ...) through its .kotlin_module
  [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true; }
  if [ "$dest" = target/classes ]; then
    [ -d "$T/res/$name" ] && resargs+=(-S "$T/res/$name")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && libpkgs+=("$p")
  fi
done
echo "$all" > "$stamp"

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -J target/generated-sources/aapt -F "$T/resources.ap_" \
  -S src/main/res -A src/main/assets "${resargs[@]}"

# One R per library package, each nested class extending the app's (getstatic resolves through the superclass).
rjava="target/generated-sources/aapt/${PKG//.//}/R.java"
sed -i 's/^    public static final class /    public static class /' "$rjava"
types=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$rjava")
for p in $(printf '%s\n' "${libpkgs[@]}" | sort -u); do
  [ "$p" = "$PKG" ] && continue
  d="target/generated-sources/aapt/${p//.//}"; mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static class $t extends $PKG.R.$t {}"; done
    echo "}"; } > "$d/R.java"
done

# New resource numbers reach javac's classes only by a full recompile: forget its incremental state when R changes.
cmp -s "$rjava" "$T/R.java.last" || { rm -rf target/maven-status; cp "$rjava" "$T/R.java.last"; }

# The R classes are compiled here, so that the project's own R inventories in src/main/java stay out of the build.
javac -nowarn --release 17 -d target/classes $(find target/generated-sources/aapt -name R.java)
