#!/usr/bin/env python3
"""git merge driver for left-out.txt, file by file (a file stays out only if neither side took it off the list).
Set up once: git config merge.leftout.driver "python3 tools/merge_left_out.py %O %A %B" (.gitattributes names it)."""
import os, re, subprocess, sys
base_p, ours_p, theirs_p = sys.argv[1:4]
root = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
sys.argv = ['x', 'noop']
__file__ = os.path.join(root, 'tools/left_out.py')
src = open(__file__).read().split('\ndef main')[0].replace('LIST = os.path.join(ROOT, "left-out.txt")', 'LIST = OUT')
OUT = ours_p
exec(src)
def parse(text):
    rules = []
    for line in text.splitlines():
        if line.strip() and not line.startswith('#'):
            pat, _, why = line.partition('\t')
            rx = re.escape(pat.strip()).replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
            rules.append((re.compile(rx + '$'), why.strip()))
    out = {}
    for f in all_files():
        for rx, why in rules:
            if rx.match(f):
                out[f] = why; break
    return out
base, ours, theirs = (parse(open(p).read()) for p in (base_p, ours_p, theirs_p))
res = {}
for f in all_files():
    b, o, t = f in base, f in ours, f in theirs
    if o and t: res[f] = theirs[f] if ours[f] == base.get(f) else ours[f]
    elif o and not b: res[f] = ours[f]
    elif t and not b: res[f] = theirs[f]
write(res)
