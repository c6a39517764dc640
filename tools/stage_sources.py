#!/usr/bin/env python3
"""Copies the app's sources, less the files that left-out.txt names, into the staging folder that
kapt, kotlinc and javac compile, so that every compile step obeys the one list.

left-out.txt: one pattern a line, a tab, then the reason. Patterns are paths under src/main/java;
'*' matches within one folder, '**' across folders. Lines starting with '#' are comments.
Usage: stage_sources.py LEFT_OUT_LIST SRC_DIR STAGE_DIR [--list]  (--list prints the kept files)
"""
import os, re, shutil, sys


def patterns(path):
    out = []
    for line in open(path, encoding="utf-8"):
        line = line.rstrip("\n")
        if not line.strip() or line.startswith("#"):
            continue
        pat = line.split("\t", 1)[0].strip()
        rx = re.escape(pat).replace(r"\*\*", ".*").replace(r"\*", "[^/]*")
        out.append(re.compile(rx + "$"))
    return out


def main():
    listfile, src, stage = sys.argv[1:4]
    excluded = patterns(listfile)
    kept = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if not any(p.match(rel) for p in excluded):
                kept.add(rel)
    if "--list" in sys.argv:
        print("\n".join(sorted(kept)))
        return
    for d, _, files in os.walk(stage, topdown=False):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), stage)
            if rel not in kept:
                os.remove(os.path.join(d, f))
        if d != stage and not os.listdir(d):
            os.rmdir(d)
    for rel in kept:
        s, t = os.path.join(src, rel), os.path.join(stage, rel)
        if not os.path.exists(t) or os.path.getmtime(t) < os.path.getmtime(s) or os.path.getsize(t) != os.path.getsize(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)
    print(f"staged {len(kept)} source files into {stage}")


main()
