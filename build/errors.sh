#!/bin/bash
# Compiles the whole tree (every first-commit file but the .N.java pieces, stubs/ and R) in one javac run
# and lists every error, grouped by file: the work list. Usage: bash build/errors.sh [grep-pattern-for-files]
# OUT=dir chooses where the lists go (default target/errors; helpers working side by side take their own).
# Writes $OUT/all.txt (javac's output) and prints "errors per file" sorted by path.
cd "$(dirname "$0")/.."
W=$(mktemp -d /tmp/errors.XXXX)
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=target/cp.txt >/dev/null
[ -d target/aar-classes ] || mvn -q -B initialize >/dev/null
R_OUT=$W/r APK_OUT=$W/res.ap_ bash build/aars.sh >$W/aapt.txt 2>&1 || { cat $W/aapt.txt; exit 1; }
{ find src/main/java -name '*.java' ! -name '*.[0-9].java'; [ -d stubs ] && find stubs -name '*.java'; find $W/r -name '*.java'; } > $W/files
OUT=${OUT:-target/errors}
mkdir -p $OUT $W/out
javac -J-Xmx3g -nowarn -proc:none -encoding UTF-8 -source 8 -target 8 -Xmaxerrs 100000 -Xlint:none \
  -cp "target/aar-classes:$(cat target/cp.txt)" -d $W/out @$W/files > $OUT/all.txt 2>&1
grep -E '^[^ ].*\.java:[0-9]+: error' $OUT/all.txt | sed 's/:[0-9]*: error.*//' | sort | uniq -c \
  | awk '{print $2" "$1}' > $OUT/by-file.txt
if [ -n "$1" ]; then grep -E "$1" $OUT/by-file.txt; else cat $OUT/by-file.txt; fi
echo "total: $(grep -c ': error' $OUT/all.txt) errors in $(wc -l < $OUT/by-file.txt) files"
rm -rf $W
