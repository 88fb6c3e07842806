#!/usr/bin/env python3
"""Rewrites build/left-out.txt: starts from an empty list, compiles (mvn clean compile: classes of
an earlier build would hide a failure), and puts each
source file that fails back on the list with what it lacks, until the rest compiles.
usage: python3 build/refresh-left-out.py [extra mvn args, e.g. -o]"""
import collections, os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
STAGE = os.path.abspath('target/staged-sources') + '/'
LIST = 'build/left-out.txt'


def source_path(rel):
    for base in ('src/main/java/', 'stubs/'):
        if os.path.exists(base + rel):
            return base + rel
    return 'src/main/java/' + rel


def failures(log):
    """file (relative to the staged folder) -> the names it lacks, or its first message"""
    names, first, cur = collections.defaultdict(list), {}, None
    for line in log.splitlines():
        m = re.match(r'^\[ERROR\] (?:e: )?(?:file://)?' + re.escape(STAGE)
                     + r'(\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\)) (.*)$', line)
        if m:
            cur, msg = m.group(1), m.group(2)
            first.setdefault(cur, msg[:120])
            for pat in (r"Unresolved reference '([^']+)'", r'package (\S+) does not exist'):
                n = re.search(pat, msg)
                if n and n.group(1) not in names[cur]:
                    names[cur].append(n.group(1))
            continue
        m = re.match(r'^\s+symbol:\s+(?:class|variable|method|static) (\S+)', line)
        if m and cur:
            n = m.group(1).split('(')[0]
            if n not in names[cur]:
                names[cur].append(n)
        elif not line.startswith(' '):
            cur = None
    return {f: ('lacks ' + ', '.join(names[f][:6]) + (' ...' if len(names[f]) > 6 else ''))
            if names[f] else first[f] for f in first}


entries = {}
open(LIST, 'w').close()
for step in range(1, 60):
    r = subprocess.run(['mvn', '-B', *sys.argv[1:], 'clean', 'compile'], capture_output=True, text=True)
    if r.returncode == 0:
        break
    found = failures(r.stdout)
    if not found:
        sys.exit(r.stdout[-4000:] + '\nthe build failed with no file to leave out')
    for rel, reason in found.items():
        entries[source_path(rel)] = reason
    with open(LIST, 'w') as fh:
        fh.writelines(f'{p}  # {entries[p]}\n' for p in sorted(entries))
    print(f'step {step}: {len(found)} more left out', flush=True)
print(f'{len(entries)} files left out')
