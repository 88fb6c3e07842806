#!/usr/bin/env bash
# Copies the sources that compile into one folder for kotlinc and javac: src/main/java and stubs/,
# less each file named on build/left-out.txt (a path relative to the project, then its reason).
# usage: stage-sources.sh PROJECT_DIR STAGED_DIR
set -euo pipefail
base=$1 out=$2
rm -rf "$out"; mkdir -p "$out"
cp -r "$base/src/main/java/." "$out/"
[ -d "$base/stubs" ] && cp -r "$base/stubs/." "$out/"
left=0
while read -r path _; do
  case "$path" in ''|'#'*) continue;; esac
  rel=${path#src/main/java/}; rel=${rel#stubs/}
  rm -f "$out/$rel"; left=$((left + 1))
done < "$base/build/left-out.txt"
find "$out" -type f ! -name '*.java' ! -name '*.kt' -delete
echo "staged $(find "$out" -name '*.java' -o -name '*.kt' | wc -l) source files; $left left out (build/left-out.txt)"
