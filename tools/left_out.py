#!/usr/bin/env python3
"""Edits left-out.txt, the one list of source files kept out of the build (see stage_sources.py).

  left_out.py include PATH...          take files (or whole folders) off the list
  left_out.py exclude REASON PATH...   put files (or folders) on the list with a reason
  left_out.py readme                   print the README's "Left out" section (reasons and folders) from the list

Paths are under src/main/java. Lines for whole folders ('dir/**') are split when one of their
files comes in, and a folder whose files all share one reason is written as one line again.
"""
import collections, os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
LIST = os.path.join(ROOT, "left-out.txt")
HEADER = ("# Source files kept out of the build: a pattern under src/main/java, a tab, the reason.\n"
          "# tools/stage_sources.py applies it to every compile step; tools/left_out.py edits it.\n")


def all_files():
    for d, _, fs in os.walk(SRC):
        for f in fs:
            yield os.path.relpath(os.path.join(d, f), SRC)


def read():
    """file -> reason, for every source file the list keeps out."""
    rules = []
    if os.path.exists(LIST):
        for line in open(LIST, encoding="utf-8"):
            if line.strip() and not line.startswith("#"):
                pat, _, why = line.rstrip("\n").partition("\t")
                rx = re.escape(pat.strip()).replace(r"\*\*", ".*").replace(r"\*", "[^/]*")
                rules.append((re.compile(rx + "$"), why.strip()))
    out = {}
    for f in all_files():
        for rx, why in rules:
            if rx.match(f):
                out[f] = why
                break
    return out


def write(excluded):
    files = set(all_files())
    lines = []

    def walk(d):
        """Returns the reason shared by every file under d when all are excluded, else None."""
        full = os.path.join(SRC, d)
        reasons, kids = set(), []
        for name in sorted(os.listdir(full)):
            rel = os.path.join(d, name) if d else name
            if os.path.isdir(os.path.join(SRC, rel)):
                kids.append((rel, walk(rel)))
            else:
                kids.append((rel, excluded.get(rel, None) if rel in files else None))
        for _, r in kids:
            reasons.add(r)
        if d and len(reasons) == 1 and None not in reasons:
            return reasons.pop()
        for rel, r in kids:
            if r is not None:
                is_dir = os.path.isdir(os.path.join(SRC, rel))
                lines.append(f"{rel}/**\t{r}" if is_dir else f"{rel}\t{r}")
        return None

    walk("")
    with open(LIST, "w", encoding="utf-8") as fh:
        fh.write(HEADER + "\n".join(lines) + "\n")


def expand(paths):
    out = []
    for p in paths:
        p = os.path.relpath(os.path.abspath(p), SRC) if os.path.exists(p) else p.rstrip("/")
        if os.path.isdir(os.path.join(SRC, p)):
            out += [f for f in all_files() if f.startswith(p + "/")]
        else:
            out.append(p)
    return out


def main():
    cmd, args = sys.argv[1], sys.argv[2:]
    excluded = read()
    if cmd == "include":
        for f in expand(args):
            excluded.pop(f, None)
        write(excluded)
    elif cmd == "exclude":
        for f in expand(args[1:]):
            excluded[f] = args[0]
        write(excluded)
    elif cmd == "readme":
        groups = collections.defaultdict(list)
        for line in open(LIST, encoding="utf-8"):
            if line.strip() and not line.startswith("#"):
                pat, _, why = line.rstrip("\n").partition("\t")
                groups[why].append(pat)
        for why, pats in sorted(groups.items()):
            dirs = collections.Counter(os.path.dirname(p.rstrip("*/")) or "." for p in pats)
            print(f"- {why} ({len(pats)} entries): " + ", ".join(f"`{d}/`" + (f" ({n})" if n > 1 else "") for d, n in sorted(dirs.items())))


main()
