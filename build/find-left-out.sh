#!/usr/bin/env bash
# Recomputes build/left-out.txt, the pom's list of the project's own files still left out of the
# build: starting from every file of src/main/java less those named in the file given (default: none), it
# compiles the Kotlin files (Java visible), then the Java files, leaves out each file that fails,
# and repeats until what remains compiles. Run `mvn -q initialize` once first (class path, R).
# Usage: build/find-left-out.sh [file-with-paths-to-keep-out]
set -euo pipefail
cd "$(dirname "$0")/.."
w=target/left-out-work
rm -rf "$w"; mkdir -p "$w"
mvn -q -B dependency:build-classpath -Dmdep.outputFile="$w/cp" -Dmdep.includeScope=compile >/dev/null
cp -r target/generated-sources/r "$w/r"
cp "target/android/aar-classes.jar" "$w/aar-classes.jar"
cp="$(cat "$w/cp"):$w/aar-classes.jar"
kc=$(find ~/.m2/repository/org/jetbrains/kotlin -name 'kotlin-compiler-embeddable-*.jar' | sort | tail -1)
kcp="$kc:$(echo "$cp" | tr ':' '\n' | grep -E 'kotlin-stdlib-[0-9]|kotlinx-coroutines-core-jvm|annotations-13' | paste -sd:)"
[ -n "$(find ~/.m2/repository/org/jetbrains/kotlin -name 'kotlin-lombok-compiler-plugin-embeddable-*.jar')" ] ||
  mvn -q -B dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-lombok-compiler-plugin-embeddable:2.2.21 >/dev/null
lombok_plugin=$(find ~/.m2/repository/org/jetbrains/kotlin -name 'kotlin-lombok-compiler-plugin-embeddable-*.jar' | sort | tail -1)
compose_plugin=$(find ~/.m2/repository/org/jetbrains/kotlin -name 'kotlin-compose-compiler-plugin-embeddable-*.jar' | sort | tail -1)
for j in kotlin-script-runtime kotlin-reflect kotlin-daemon-embeddable trove4j; do
  f=$(find ~/.m2/repository -name "$j-*.jar" | grep -v sources | sort | tail -1); [ -n "$f" ] && kcp="$kcp:$f"
done
(cd src/main/java && find . -name '*.java' -o -name '*.kt' | sed 's#^\./##' | sort) > "$w/all"
: > "$w/stubs-out"; echo /dev/null >> "$w/stubs-out"
if [ -n "${1:-}" ]; then sort -u "$1" > "$w/out"; else : > "$w/out"; fi
round=0
phase=kotlin   # Kotlin until it compiles, then Java until it compiles, then Kotlin again ...
while :; do
  round=$((round + 1))
  comm -23 "$w/all" "$w/out" | sed 's#^#src/main/java/#' > "$w/in"
  grep '\.kt$' "$w/in" > "$w/in-kt" || true
  grep '\.java$' "$w/in" > "$w/in-java" || true
  find stubs "$w/r" -name '*.java' 2>/dev/null | grep -vxFf "$w/stubs-out" >> "$w/in-java" || true
  find stubs -name '*.kt' 2>/dev/null | grep -vxFf "$w/stubs-out" >> "$w/in-kt" || true
  bad=0
  if [ "$phase" = kotlin ] && [ -s "$w/in-kt" ]; then
    # Kotlin, with the Java files visible
    rm -rf "$w/kout"; mkdir -p "$w/kout"
    java -Xmx8g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
      -Xjvm-default=all-compatibility -Xplugin="$lombok_plugin" -Xplugin="$compose_plugin" -cp "$cp" -d "$w/kout" $(cat "$w/in-kt" "$w/in-java") > "$w/kt.log" 2>&1 || true
    grep -oP '^src/main/java/[^:]+\.kt(?=:[0-9]+:[0-9]+: error)' "$w/kt.log" | sort -u > "$w/kbad" || true
    if grep -q 'error:' "$w/kt.log" && [ ! -s "$w/kbad" ]; then echo "kotlinc failed outside src/main/java:"; grep error: "$w/kt.log" | head; exit 1; fi
    bad=$(wc -l < "$w/kbad")
    sed 's#^src/main/java/##' "$w/kbad" >> "$w/out"
    echo "round $round (kotlin): $bad more left out"
    if [ "$bad" -eq 0 ]; then phase=java; java_removed=0; fi
  else
    # Java, against the Kotlin classes; repeated until it is clean, then Kotlin is checked again
    rm -rf "$w/jout"; mkdir -p "$w/jout"
    javac -nowarn -processorpath "$(find ~/.m2/repository/org/projectlombok -name "lombok-*.jar" | sort | tail -1)" -Xmaxerrs 100000 -encoding UTF-8 -d "$w/jout" -cp "$cp:$w/kout" @"$w/in-java" > "$w/j.log" 2>&1 || true
    grep -oP '^src/main/java/[^:]+\.java(?=:[0-9]+: error)' "$w/j.log" | sort -u > "$w/jbad" || true
    grep -oP '^stubs/[^:]+\.java(?=:[0-9]+: error)' "$w/j.log" | sort -u >> "$w/stubs-out" || true
    if grep -q 'error:' "$w/j.log" && [ ! -s "$w/jbad" ] && ! grep -q '^stubs/' "$w/j.log"; then echo "javac failed outside src/main/java:"; grep error: "$w/j.log" | head; exit 1; fi
    bad=$(( $(wc -l < "$w/jbad") + $(grep -c '^stubs/[^:]*:[0-9]*: error' "$w/j.log" || true) ))
    sed 's#^src/main/java/##' "$w/jbad" >> "$w/out"
    echo "round $round (java): $bad more left out"
    if [ "$bad" -gt 0 ]; then java_removed=1
    elif [ "${java_removed:-0}" -eq 1 ] && [ -s "$w/in-kt" ]; then phase=kotlin; java_removed=0
    else break; fi
  fi
  sort -u -o "$w/out" "$w/out"
done
sort -u -o "$w/out" "$w/out"
echo "left out $(wc -l < "$w/out") of $(wc -l < "$w/all")"
cp "$w/out" build/left-out.txt
if [ "$(wc -l < "$w/stubs-out")" -gt 1 ]; then echo "stubs that do not compile (the build needs them all):"; tail -n +2 "$w/stubs-out"; fi
