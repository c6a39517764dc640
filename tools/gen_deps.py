#!/usr/bin/env python3
"""Resolves deps/deps.txt the way Gradle does and writes the flat dependency lists between
<!-- BEGIN GENERATED --> and <!-- END GENERATED --> in android-libs/pom.xml (compile closure) and
android-test-libs/pom.xml (test-only additions), plus the report deps/resolved.txt.

Gradle rules kept: a .module file wins over the POM (java-runtime variant, androidJvm/jvm first,
available-at followed); dependencyConstraints and platform/BOM entries are constraints; the highest
version wins; [x] means x; `pin` forces a version; `exclude` drops a module (per-edge excludes are
not read). A version the registry does not serve is replaced by the nearest served one of the same
major.minor (else the next higher of the same major), and reported.
Everything is fetched through Maven itself (throw-away POM, `mvn -U dependency:resolve`).
Run by hand after editing deps/deps.txt; the build never runs it."""
import json, re, subprocess, sys, xml.etree.ElementTree as ET
from collections import defaultdict
from pathlib import Path

ROOT = Path(__file__).resolve().parent.parent
REPO = Path.home() / '.m2/repository'
WORK = ROOT / 'target/gen-deps'
EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
QUAL = {'alpha': 0, 'a': 0, 'beta': 1, 'b': 1, 'milestone': 2, 'm': 2, 'rc': 3, 'cr': 3, 'snapshot': 4,
        'ga': 5, 'final': 5, 'release': 5, 'sp': 6}
tried, subst, bad, notes, why, unreadable = set(), {}, set(), [], defaultdict(set), set()


def vkey(v):
    """Maven's version order: 1.0-beta01 < 1.0 = 1.0.0 < 1.0.1; unknown qualifiers after sp."""
    items = []
    for t in re.findall(r'\d+|[a-z]+', v.lower()):
        if not t.isdigit():
            while items and items[-1] == (2, 0, ''):
                items.pop()
        items.append((2, int(t), '') if t.isdigit() else (1, QUAL.get(t, 7), t))
    while items and items[-1] in ((2, 0, ''), (1, 5, 'ga'), (1, 5, 'final'), (1, 5, 'release')):
        items.pop()
    return tuple(items + [(1, 5, '')] * (12 - len(items)))


def vmax(vs):
    vs = [v for v in vs if v]
    return max(vs, key=vkey) if vs else None


def norm(s):
    """'[1.2]' -> 1.2; a range gives its lower bound (else upper)."""
    s = (s or '').strip()
    if s[:1] in '[(':
        lo, _, hi = s[1:-1].partition(',')
        return (lo or hi).strip() or None
    return s or None


def path(ga, v, ext, cls=''):
    g, a = ga
    return REPO / g.replace('.', '/') / a / v / f"{a}-{v}{'-' + cls if cls else ''}.{ext}"


def mvn(items):
    """Fetch (ga, version, type, classifier) items with one Maven run; failures show as missing files."""
    items = [i for i in items if i not in tried and (i[0], i[1]) not in unreadable]
    if not items:
        return
    tried.update(items)
    WORK.mkdir(parents=True, exist_ok=True)
    while items:
        deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                       f"<type>{t}</type>{f'<classifier>{c}</classifier>' if c else ''}{EXCL}</dependency>\n"
                       for (g, a), v, t, c in sorted(items))
        (WORK / 'pom.xml').write_text('<project><modelVersion>4.0.0</modelVersion><groupId>gen-deps</groupId>'
                                      '<artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>'
                                      f'<dependencies>\n{deps}</dependencies></project>\n')
        print(f'  mvn: fetching {len(items)} files', file=sys.stderr)
        r = subprocess.run(['mvn', '-B', '-U', '-f', str(WORK / 'pom.xml'),
                            'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'],
                           capture_output=True, text=True)
        with open(WORK / 'mvn.log', 'a') as log:  # Maven's output, for a failed fetch
            log.write(r.stdout + r.stderr)
        # one unreadable POM (its parent or BOM is not served) stops the whole run: retry without it
        m = re.search(r'Failed to read artifact descriptor for ([^:\s]+):([^:\s]+):[^:\s]+:([^:\s]+)', r.stdout)
        if r.returncode == 0 or not m:
            return
        unreadable.add(((m.group(1), m.group(2)), m.group(3)))
        items = [i for i in items if (i[0], i[1]) not in unreadable and not path(i[0], i[1], i[2], i[3]).exists()]


class Need(Exception):
    pass


class Unreadable(Exception):
    """Maven cannot read a POM whose parent or imported BOM is not served."""


def served_versions(ga):
    f = REPO / ga[0].replace('.', '/') / ga[1] / 'maven-metadata-central.xml'
    if not f.exists():
        mvn([(ga, '[0,)', 'pom', '')])
    return [e.text for e in ET.parse(f).iter('version')] if f.exists() else []


def replacement(ga, v):
    """Nearest served version of the same major.minor (higher patch first), else the next higher one
    of the same major."""
    vs = [s for s in served_versions(ga) if (ga, s) not in bad and s != v and s.split('.')[0] == v.split('.')[0]]
    same = [s for s in vs if s.split('.')[:2] == v.split('.')[:2]]
    up = sorted((s for s in same if vkey(s) > vkey(v)), key=vkey)
    down = sorted((s for s in same if vkey(s) < vkey(v)), key=vkey, reverse=True)
    return (up + down + sorted((s for s in vs if vkey(s) > vkey(v)), key=vkey))[:1]


def xml(file):
    root = ET.parse(file).getroot()
    for e in root.iter():
        e.tag = e.tag.split('}')[-1]
    return root


def txt(e, tag):
    t = e.find(tag)
    return t.text.strip() if t is not None and t.text else None


pom_cache = {}


def pom_model(ga, v):
    """(packaging, dependencyManagement {ga: version}, dependencies, properties) of an effective POM,
    simplified: parents, properties and imported BOMs are followed."""
    if (ga, v) in pom_cache:
        return pom_cache[(ga, v)]
    f = path(ga, v, 'pom')
    if not f.exists():
        raise Need([(ga, v, 'pom', '')])
    x = xml(f)
    props, dm, deps = {}, {}, []
    par = x.find('parent')
    if par is not None:
        pga, pv = (txt(par, 'groupId'), txt(par, 'artifactId')), txt(par, 'version')
        _, pdm, pdeps, pprops = known(pga, pv)
        props, dm, deps = dict(pprops), dict(pdm), list(pdeps)
        props.update({'project.parent.version': pv, 'parent.version': pv})
    props.update({'project.version': v, 'version': v, 'project.groupId': ga[0], 'groupId': ga[0],
                  'project.artifactId': ga[1]})
    for p in x.findall('properties/*'):
        props[p.tag] = (p.text or '').strip()

    def i(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
        return s
    imports = []
    for d in x.findall('dependencyManagement/dependencies/dependency'):
        dga, dv = (i(txt(d, 'groupId')), i(txt(d, 'artifactId'))), norm(i(txt(d, 'version')))
        if txt(d, 'scope') == 'import':
            imports.append((dga, dv))
        else:
            dm[dga] = dv
    for iga, iv in imports:
        for k, val in known(iga, iv)[1].items():
            dm.setdefault(k, val)
    for d in x.findall('dependencies/dependency'):
        deps.append(((i(txt(d, 'groupId')), i(txt(d, 'artifactId'))), norm(i(txt(d, 'version'))),
                     txt(d, 'scope') or 'compile', txt(d, 'optional') == 'true'))
    res = (i(txt(x, 'packaging')) or 'jar', dm, deps, props)
    pom_cache[(ga, v)] = res
    return res


def known(ga, v):
    """A parent or imported POM; where the registry lacks it, Maven cannot read the POM that names it."""
    try:
        return pom_model(ga, v)
    except Need:
        if (ga, v, 'pom', '') not in tried:
            raise
        raise Unreadable(f'{ga[0]}:{ga[1]}:{v}')


class Meta:
    def __init__(self):
        self.deps, self.cons, self.files, self.redirect, self.fver = [], [], [], None, None


def from_pom(ga, v, platform):
    pack, dm, deps = pom_model(ga, v)[:3]
    m = Meta()
    if pack != 'pom':
        m.files = [('aar' if pack == 'aar' else 'jar', '')]
    for dga, dv, scope, opt in deps:
        if scope in ('compile', 'runtime') and not opt:
            m.deps.append((dga, dv or dm.get(dga), False))
    if platform or pack == 'pom':
        m.cons = [(k, val) for k, val in dm.items() if val]
    return m


def from_module(j, ga, v, platform):
    def score(var):
        at = var.get('attributes', {})
        cat, usage = at.get('org.gradle.category', 'library'), at.get('org.gradle.usage')
        pt, env = at.get('org.jetbrains.kotlin.platform.type'), at.get('org.gradle.jvm.environment')
        caps = var.get('capabilities')
        if (cat in ('platform', 'enforced-platform')) != platform or cat == 'documentation':
            return None
        if usage not in ('java-runtime', 'kotlin-runtime') or pt not in (None, 'androidJvm', 'jvm'):
            return None
        if env not in (None, 'android', 'standard-jvm') or (caps and not any(c.get('name') == ga[1] for c in caps)):
            return None
        return (pt == 'androidJvm') + (env == 'android') + ('debug' not in var['name'].lower())
    vs = [(score(var), var) for var in j.get('variants', [])]
    vs = [(s, var) for s, var in vs if s is not None]
    if not vs:
        return from_pom(ga, v, platform) if platform else Meta()
    var = max(vs, key=lambda t: t[0])[1]
    m = Meta()
    if 'available-at' in var:
        r = var['available-at']
        m.redirect = ((r['group'], r['module']), r['version'])
        return m
    for d in var.get('dependencies', []):
        plat = d.get('attributes', {}).get('org.gradle.category') in ('platform', 'enforced-platform')
        ver = d.get('version') or {}
        m.deps.append(((d['group'], d['module']), norm(ver.get('strictly') or ver.get('requires')), plat))
    for d in var.get('dependencyConstraints', []):
        ver = d.get('version') or {}
        if norm(ver.get('strictly') or ver.get('requires')):
            m.cons.append(((d['group'], d['module']), norm(ver.get('strictly') or ver.get('requires'))))
    for f in var.get('files', []):
        url = f['url'].split('/')
        if url[0] == '..':  # a file of another version (guava's -jre module names the -android jar)
            m.fver = url[1]
        base, _, ext = url[-1].rpartition('.')
        pre = f'{ga[1]}-{m.fver or v}'
        m.files.append((ext, base[len(pre) + 1:] if base.startswith(pre + '-') else ''))
    return m


meta_cache = {}


def meta(ga, v, platform):
    key = (ga, v, platform)
    if key not in meta_cache:
        pom = path(ga, v, 'pom')
        if not pom.exists():
            raise Need([(ga, v, 'pom', ''), (ga, v, 'module', '')])
        mod = path(ga, v, 'module')
        if 'published-with-gradle-metadata' in pom.read_text(errors='replace') and not mod.exists() \
                and (ga, v, 'module', '') not in tried:
            raise Need([(ga, v, 'module', '')])
        meta_cache[key] = from_module(json.loads(mod.read_text()), ga, v, platform) if mod.exists() \
            else from_pom(ga, v, platform)
    return meta_cache[key]


def served(ga, v):
    """Version to use for a requested one: itself, or the nearest served replacement."""
    while (ga, v) in subst:
        v = subst[(ga, v)]
    if (ga, v) in bad or (ga, v) in unreadable or ((ga, v, 'pom', '') in tried and not path(ga, v, 'pom').exists()):
        r = replacement(ga, v)
        if not r:
            raise SystemExit(f'NOT SERVED: {ga[0]}:{ga[1]}:{v} (asked by {" ".join(sorted(why[ga]))}); '
                             f'served: {" ".join(served_versions(ga)[-15:])}'
                             f'\n  add a `pin` or `exclude` line to deps/deps.txt')
        notes.append(f'not served: {ga[0]}:{ga[1]}:{v} -> {r[0]}')
        subst[(ga, v)] = r[0]
        return served(ga, r[0])
    return v


def resolve(roots, pins, excludes, fixed):
    """Fixpoint of a breadth-first walk; returns {ga: (version, files)} and the requests seen."""
    sel = {}
    for _ in range(60):
        reqs, cons, used, need, out = defaultdict(set), defaultdict(set), {}, [], {}
        queue = [(ga, plat) for ga, v, plat in roots]
        for ga, v, plat in roots:
            reqs[ga].add(v)
        pending = []

        def visit(ga, plat, v):
            v = served(ga, v)
            used[(ga, plat)] = v
            try:
                m = meta(ga, v, plat)
            except Need as e:
                need.extend(e.args[0])
                return
            except Unreadable as e:
                notes.append(f'unreadable for Maven: {ga[0]}:{ga[1]}:{v} (its parent/BOM {e} is not served)')
                unreadable.add((ga, v))
                need.append(None)
                return
            if not plat and m.files:
                out[ga] = (m.fver or v, m.files)
            for dga, dv, dplat in m.deps:
                why[dga].add(f'{ga[1]}:{v}')
                reqs[dga].add(dv)
                queue.append((dga, dplat))
            for cga, cv in m.cons:
                cons[cga].add(cv)
            if m.redirect:
                reqs[m.redirect[0]].add(m.redirect[1])
                queue.append((m.redirect[0], False))
        while queue:
            ga, plat = queue.pop(0)
            if ga in excludes or (ga, plat) in used:
                continue
            v = pins.get(ga) or fixed.get(ga) or sel.get(ga) or vmax(reqs[ga] | cons[ga])
            if not v:
                pending.append((ga, plat))
            else:
                visit(ga, plat, v)
            if not queue:  # versions from constraints may have come in meanwhile
                queue = [p for p in pending if vmax(cons[p[0]])]
                pending = [p for p in pending if p not in queue]
        dropped = [f'no version for {ga[0]}:{ga[1]} (dropped)' for ga, plat in pending]
        if need:
            mvn([n for n in need if n])
            continue
        new = {ga: pins.get(ga) or fixed.get(ga) or vmax(reqs[ga] | cons[ga]) for ga, plat in used}
        if all(served(ga, new[ga]) == v for (ga, plat), v in used.items()):
            missing = [(ga, v, ext, cls) for ga, (v, files) in out.items() for ext, cls in files
                       if not path(ga, v, ext, cls).exists()]
            mvn(missing)
            lost = [(ga, v) for ga, v, ext, cls in missing if not path(ga, v, ext, cls).exists()]
            if not lost:
                notes.extend(dropped)
                return out, reqs
            bad.update(lost)
            sel = {}
            continue
        sel = new
    raise SystemExit('no fixpoint after 60 rounds')


def entry(ga, v, ext, cls):
    return (f"    <dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId><version>{v}</version>"
            f"<type>{ext}</type>{f'<classifier>{cls}</classifier>' if cls else ''}"
            f"{'<optional>true</optional>' if ext == 'aar' else ''}{EXCL}</dependency>")


def write_block(pom, arts):
    lines = [entry(ga, v, ext, cls) for ga, (v, files) in sorted(arts.items()) for ext, cls in files]
    text = pom.read_text()
    new = re.sub(r'(<!-- BEGIN GENERATED -->).*?(\n\s*<!-- END GENERATED -->)',
                 lambda m: m.group(1) + '\n' + '\n'.join(lines) + m.group(2), text, flags=re.S)
    pom.write_text(new)
    return len(lines)


def main():
    (WORK / 'mvn.log').unlink(missing_ok=True)
    roots, pins, excludes = {'compile': [], 'test': []}, {}, set()
    for line in (ROOT / 'deps/deps.txt').read_text().splitlines():
        w = line.split('#')[0].split()
        if not w:
            continue
        p = w[1].split(':')
        ga = (p[0], p[1])
        if w[0] == 'exclude':
            excludes.add(ga)
        elif w[0] == 'pin':
            pins[ga] = p[2]
        else:
            roots[w[0]].append((ga, p[2] if len(p) > 2 else None))

    def as_roots(lst):  # a root whose POM is a BOM (packaging pom) counts as a platform
        mvn([(ga, v, t, '') for ga, v in lst if v and not path(ga, v, 'pom').exists() for t in ('pom', 'module')])
        out = []
        for ga, v in lst:
            while True:
                try:
                    plat = bool(v) and path(ga, v, 'pom').exists() and pom_model(ga, v)[0] == 'pom'
                    break
                except Need as e:
                    mvn(e.args[0])
                except Unreadable:
                    plat = False
                    break
            out.append((ga, v, plat))
        return out
    # one closure for compile + test, as the app's tests run it; android-libs gets what the compile roots reach
    full, treqs = resolve(as_roots(roots['compile'] + roots['test']), pins, excludes, {})
    alone, creqs = resolve(as_roots(roots['compile']), pins, excludes, {})
    fixed = {ga: v for ga, (v, f) in full.items()}
    comp = resolve(as_roots(roots['compile']), pins, excludes, fixed)[0]
    extra = {ga: t for ga, t in full.items() if ga not in comp}
    for ga, (v, f) in comp.items():
        if ga in alone and alone[ga][0] != v:
            notes.append(f'test libraries raise {ga[0]}:{ga[1]} from {alone[ga][0]} to {v}')
    n1 = write_block(ROOT / 'android-libs/pom.xml', comp)
    n2 = write_block(ROOT / 'android-test-libs/pom.xml', extra)
    rep = ['# written by tools/gen_deps.py from deps/deps.txt; do not edit', '']
    for title, arts, reqs in (('compile', comp, creqs), ('test-only', extra, treqs)):
        rep.append(f'## {title}')
        for ga, (v, files) in sorted(arts.items()):
            asked = sorted({r for r in reqs.get(ga, ()) if r and r != v}, key=vkey)
            rep.append(f"{ga[0]}:{ga[1]}:{v} {','.join(e + (':' + c if c else '') for e, c in files)}"
                       + (f"  (also asked: {' '.join(asked)})" if asked else ''))
        rep.append('')
    rep += ['## notes'] + sorted(set(notes)) + ['']
    (ROOT / 'deps/resolved.txt').write_text('\n'.join(rep))
    print(f'android-libs: {n1} artifacts, android-test-libs: {n2}; report in deps/resolved.txt')
    for n in sorted(set(notes)):
        print(n)


if __name__ == '__main__':
    main()
