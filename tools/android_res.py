#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt (v1), run by app/pom.xml before compiling.

Mirrors the app's res and every unpacked AAR's res into <out>/android/res-*/ with the fix-ups
aapt v1 needs, merges the manifests, runs `aapt package` against the API 29 framework-res.apk
(R.java for the app packages, R.txt, resources.ap_ for Robolectric) and writes each library's
R class from its R.txt with the final ids. Skips all work when no input changed.
"""
import argparse
import hashlib
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET

ANDROID = 'http://schemas.android.com/apk/res/android'
TOOLS = 'http://schemas.android.com/tools'
A = '{%s}' % ANDROID
for prefix, uri in [('android', ANDROID), ('tools', TOOLS), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('aapt', 'http://schemas.android.com/aapt'), ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')]:
    ET.register_namespace(prefix, uri)

PERMISSION_TAGS = {'uses-permission', 'uses-permission-sdk-23', 'permission', 'uses-feature'}
COMPONENT_TAGS = {'activity', 'activity-alias', 'service', 'receiver', 'provider', 'meta-data'}
MACRO_REF = re.compile(r'@macro/(\w+)')
ANDROID_ATTR = re.compile(r'\s+android:(\w+)\s*=\s*("[^"]*"|\'[^\']*\')')
SYMBOL = re.compile(r'^(int(?:\[\])?) (\w+) (\w+) (.*)$')


def parse_args():
    p = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    p.add_argument('--app-res', required=True)
    p.add_argument('--manifest', required=True)
    p.add_argument('--assets', help='assets folder, used when it exists')
    p.add_argument('--aars', action='append', default=[], help='folder of unpacked AARs <groupId>__<artifactId>/')
    p.add_argument('--extra-packages', default='', help='further R packages of the app, colon-separated')
    p.add_argument('--out', required=True, help='build folder, e.g. target')
    p.add_argument('--framework', default='/usr/share/android-framework-res/framework-res.apk')
    p.add_argument('--min-sdk', default='21', help='when the manifest gives none')
    p.add_argument('--target-sdk', default='35', help='when the manifest gives none')
    return p.parse_args()


def files_under(root):
    for dirpath, dirnames, filenames in os.walk(root):
        dirnames.sort()
        for name in sorted(filenames):
            yield os.path.join(dirpath, name)


def write_if_changed(path, data):
    if os.path.exists(path):
        with open(path, 'rb') as f:
            if f.read() == data:
                return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(data)


def find_libraries(aar_roots):
    """Unpacked AARs, consumers first: a library's R.txt holds its dependencies' symbols too."""
    libs, seen = [], set()
    for root in aar_roots:
        if not os.path.isdir(root):
            continue
        for name in sorted(os.listdir(root)):
            path = os.path.join(root, name)
            if name not in seen and os.path.isfile(os.path.join(path, 'AndroidManifest.xml')):
                seen.add(name)
                libs.append((name, path))
    def symbol_count(lib):
        r_txt = os.path.join(lib[1], 'R.txt')
        return os.path.getsize(r_txt) if os.path.exists(r_txt) else 0
    return sorted(libs, key=lambda lib: (-symbol_count(lib), lib[0]))


def fingerprint(args, libs):
    h = hashlib.sha256()
    with open(__file__, 'rb') as f:
        h.update(f.read())
    framework = os.stat(args.framework)
    h.update(repr((sys.argv[1:], framework.st_size, framework.st_mtime_ns)).encode())
    inputs = [args.app_res, args.manifest] + ([args.assets] if args.assets else [])
    for _, path in libs:
        inputs += [os.path.join(path, n) for n in ('res', 'R.txt', 'AndroidManifest.xml')]
    for item in inputs:
        paths = [item] if os.path.isfile(item) else list(files_under(item)) if os.path.isdir(item) else []
        for path in paths:
            h.update(path.encode() + b'\0')
            with open(path, 'rb') as f:
                h.update(hashlib.sha256(f.read()).digest())
    return h.hexdigest()


def framework_public(framework):
    """{type: names} of the resources the API 29 framework makes public."""
    dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True, check=True).stdout
    public = {}
    for m in re.finditer(r'spec resource 0x01\w+ android:(\w+)/(\S+): flags=0x40000000', dump):
        public.setdefault(m.group(1), set()).add(m.group(2))
    return public


class ResFixer:
    """The aapt v1 fix-ups of one resource file."""

    def __init__(self, public_attrs, macros):
        self.public_attrs = public_attrs
        self.macros = macros

    def inline_macros(self, text):
        for _ in range(5):
            if '@macro/' not in text:
                break
            text = MACRO_REF.sub(lambda m: self.macros[m.group(1)], text)
        return text

    def unknown_android(self, name):
        return name.startswith('android:') and name[8:] not in self.public_attrs

    def values_file(self, data, library):
        if not any(s in data for s in (b'<macro', b'<id ', b'%</dimen>', b'android:', b'@macro/', b'<public')):
            return data
        root = ET.fromstring(data)
        changed = False
        for parent in [root] + list(root):
            for child in list(parent):
                name = child.get('name', '')
                if child.tag == 'macro' or (library and child.tag.startswith('public')) or \
                        (child.tag in ('item', 'attr') and self.unknown_android(name)):
                    parent.remove(child)
                elif child.tag == 'id':
                    child.tag = 'item'
                    child.attrib = {'type': 'id', 'name': name}
                elif child.tag == 'dimen' and (child.text or '').strip().endswith('%'):
                    child.tag = 'item'
                    child.attrib = {'type': 'dimen', 'name': name, 'format': 'fraction'}
                elif parent.tag == 'declare-styleable' and name.startswith('android:') and 'format' in child.attrib:
                    del child.attrib['format']
                else:
                    continue
                changed = True
        for elem in root.iter():
            if elem.text and '@macro/' in elem.text:
                elem.text, changed = self.inline_macros(elem.text), True
        return ET.tostring(root, encoding='utf-8', xml_declaration=True) if changed else data

    def other_xml(self, data):
        text = data.decode('utf-8')
        new = self.inline_macros(text).replace('"@id/', '"@+id/')
        new = ANDROID_ATTR.sub(lambda m: '' if m.group(1) not in self.public_attrs else m.group(0), new)
        return data if new == text else new.encode('utf-8')


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for path in files_under(res):
            if os.path.basename(os.path.dirname(path)).startswith('values') and path.endswith('.xml'):
                with open(path, 'rb') as f:
                    data = f.read()
                if b'<macro' in data:
                    for m in ET.fromstring(data).iter('macro'):
                        macros[m.get('name')] = (m.text or '').strip()
    return macros


def mirror(src, dest, fixer, library):
    """Copies src res to dest with the fix-ups, writing only changed files; returns False if empty."""
    wanted = set()
    if os.path.isdir(src):
        for path in files_under(src):
            rel = os.path.relpath(path, src)
            folder = rel.split(os.sep)[0]
            version = re.search(r'-v(\d+)$', folder)
            if os.sep not in rel or (version and int(version.group(1)) >= 30):
                continue
            with open(path, 'rb') as f:
                data = f.read()
            if path.endswith('.xml'):
                try:
                    data = fixer.values_file(data, library) if folder.startswith('values') else fixer.other_xml(data)
                except (ET.ParseError, KeyError) as e:
                    sys.exit('android_res: %s: %s' % (path, e))
            write_if_changed(os.path.join(dest, rel), data)
            wanted.add(rel)
    for path in list(files_under(dest)) if os.path.isdir(dest) else []:
        if os.path.relpath(path, dest) not in wanted:
            os.remove(path)
    return bool(wanted)


def merge_manifests(app_manifest, libs, extra_packages, public_attrs, min_sdk, target_sdk):
    root = ET.parse(app_manifest).getroot()
    app_id = root.get('package')
    application = root.find('application')
    if application is None:
        application = ET.SubElement(root, 'application')
    removed = set()
    for parent in [root, application] + list(application):
        for child in list(parent):
            if child.get('{%s}node' % TOOLS) == 'remove':
                removed.add((child.tag, child.get(A + 'name')))
                parent.remove(child)
    present = {(c.tag, c.get(A + 'name')): c for c in list(root) + list(application)}
    for _, path in libs:
        lib = ET.parse(os.path.join(path, 'AndroidManifest.xml')).getroot()
        package = lib.get('package')
        lib_app = lib.find('application')
        for parent, target, tags in [(lib, root, PERMISSION_TAGS), (lib_app, application, COMPONENT_TAGS)]:
            for child in list(parent) if parent is not None else []:
                if child.tag not in tags:
                    continue
                for attr in ('name', 'targetActivity'):
                    value = child.get(A + attr)
                    if child.tag in COMPONENT_TAGS - {'meta-data'} and value and package and \
                            (value.startswith('.') or '.' not in value):
                        child.set(A + attr, package + ('' if value.startswith('.') else '.') + value)
                key = (child.tag, child.get(A + 'name'))
                if key in removed:
                    continue
                if key not in present:
                    present[key] = child
                    target.insert(list(target).index(application) if target is root else len(target), child)
                    continue
                names = {m.get(A + 'name') for m in present[key].iter('meta-data')}
                for meta in child.findall('meta-data'):
                    if meta.get(A + 'name') not in names and ('meta-data', meta.get(A + 'name')) not in removed:
                        present[key].append(meta)
    for elem in root.iter():
        for attr, value in list(elem.attrib.items()):
            if attr.startswith('{%s}' % TOOLS) or (attr.startswith(A) and attr[len(A):] not in public_attrs):
                del elem.attrib[attr]
            elif '${applicationId}' in value:
                elem.set(attr, value.replace('${applicationId}', app_id))
    uses_sdk = root.find('uses-sdk')
    if uses_sdk is None:
        uses_sdk = ET.Element('uses-sdk')
        root.insert(0, uses_sdk)
    uses_sdk.set(A + 'minSdkVersion', uses_sdk.get(A + 'minSdkVersion', min_sdk))
    uses_sdk.set(A + 'targetSdkVersion', uses_sdk.get(A + 'targetSdkVersion', target_sdk))
    if app_id in extra_packages:
        sys.exit('android_res: --extra-packages must not name the manifest package ' + app_id)
    return app_id, uses_sdk.attrib, ET.tostring(root, encoding='utf-8', xml_declaration=True)


def read_symbols(path):
    """{(type, name): (java type, value, owning styleable array)} of an R.txt."""
    symbols, owner = {}, None
    if os.path.exists(path):
        with open(path) as f:
            for line in f:
                m = SYMBOL.match(line.strip())
                if m:
                    owner = m.group(3) if m.group(1) == 'int[]' else owner
                    symbols[(m.group(2), m.group(3))] = (m.group(1), m.group(4), owner)
    return symbols


def array_values(value):
    return [int(v, 16) for v in value.strip('{} ').replace(',', ' ').split()]


def library_r(package, symbols, final, dropped):
    """R.java of one library package: its R.txt names with the app's final ids."""
    arrays = {}
    for (kind, name), (java_type, value, _) in symbols.items():
        if java_type == 'int[]':
            found = (kind, name) in final
            ids, lib_ids = array_values(final[(kind, name)][1]) if found else [], array_values(value)
            # framework attrs that API 29 lacks (android:lStar) keep their real ids, so lookups work on SDK 35
            arrays[name] = (sorted(ids + [v for v in lib_ids if v >> 24 == 1 and v not in ids]), lib_ids, found)
    classes = {}
    for (kind, name), (java_type, value, owner) in symbols.items():
        if java_type == 'int[]':
            ids, _, result = arrays[name]
            field = 'int[] %s = { %s }' % (name, ', '.join('0x%08x' % v for v in ids))
        else:
            if kind == 'styleable':
                result = styleable_index(name, value, arrays.get(owner), final.get(('styleable', owner)), final)
            else:
                result = final.get((kind, name), (None, None))[1]
            field = 'int %s = %s' % (name, result or '0')
        if not result:
            dropped.append('%s %s.R.%s.%s' % (java_type, package, kind, name))
        classes.setdefault(kind, []).append('        public static final %s;' % field)
    out = ['/* Generated by tools/android_res.py from the library\'s R.txt. */', 'package %s;' % package, '',
           'public final class R {', '    private R() {}']
    for kind in sorted(classes):
        out += ['', '    public static final class %s {' % kind, '        private %s() {}' % kind]
        out += classes[kind] + ['    }']
    return ('\n'.join(out + ['}', ''])).encode()


def styleable_index(name, value, array, final_array, final):
    """Index of a styleable attr in the library's array, as a string, or None."""
    if array is None:
        return None
    ids, lib_ids, _ = array
    if final_array and ('styleable', name) in final:
        return str(ids.index(array_values(final_array[1])[int(final[('styleable', name)][1])]))
    attr = lib_ids[int(value)] if int(value) < len(lib_ids) else 0
    return str(ids.index(attr)) if attr in ids else None


def main():
    args = parse_args()
    android = os.path.join(args.out, 'android')
    r_dir = os.path.join(args.out, 'generated-sources', 'r')
    stamp = os.path.join(android, 'inputs.sha256')
    os.makedirs(android, exist_ok=True)
    libs = find_libraries(args.aars)
    digest = fingerprint(args, libs)
    outputs = [stamp, os.path.join(android, 'resources.ap_'), os.path.join(android, 'R.txt')]
    if all(os.path.exists(p) for p in outputs) and open(stamp).read() == digest:
        print('android_res: resources up to date')
        return
    if os.path.exists(stamp):
        os.remove(stamp)
    public = framework_public(args.framework)
    fixer = ResFixer(public['attr'], collect_macros([os.path.join(p, 'res') for _, p in libs] + [args.app_res]))
    res_dirs = []
    mirrors = [('app', args.app_res, False)] + [(n, os.path.join(p, 'res'), True) for n, p in libs]
    for name, src, library in mirrors:
        dest = os.path.join(android, 'res-' + name)
        if mirror(src, dest, fixer, library):
            res_dirs.append(dest)
    mirrored = {'res-' + name for name, _, _ in mirrors}
    for stale in set(os.listdir(android)) - mirrored:
        if stale.startswith('res-'):
            for path in files_under(os.path.join(android, stale)):
                os.remove(path)
    extra = [p for p in args.extra_packages.split(':') if p]
    app_id, sdk, manifest = merge_manifests(args.manifest, libs, extra, public['attr'], args.min_sdk, args.target_sdk)
    merged_manifest = os.path.join(android, 'AndroidManifest.xml')
    write_if_changed(merged_manifest, manifest)

    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
               '-I', args.framework, '-M', merged_manifest, '-J', r_dir, '--output-text-symbols', android,
               '-F', os.path.join(android, 'resources.ap_'),
               '--min-sdk-version', sdk[A + 'minSdkVersion'], '--target-sdk-version', sdk[A + 'targetSdkVersion']]
    if extra:
        command += ['--extra-packages', ':'.join(extra)]
    for res in res_dirs:
        command += ['-S', res]
    if args.assets and os.path.isdir(args.assets):
        command += ['-A', args.assets]
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('android_res: aapt failed:\n%s%s' % (result.stdout, result.stderr))

    final = read_symbols(os.path.join(android, 'R.txt'))
    packages, dropped = {}, []
    for _, path in libs:
        lib = ET.parse(os.path.join(path, 'AndroidManifest.xml')).getroot().get('package')
        if lib and lib not in [app_id] + extra:
            packages.setdefault(lib, {}).update(read_symbols(os.path.join(path, 'R.txt')))
    for package, symbols in sorted(packages.items()):
        if symbols:
            r_java = os.path.join(r_dir, *package.split('.'), 'R.java')
            write_if_changed(r_java, library_r(package, symbols, final, dropped))
    write_if_changed(os.path.join(android, 'dropped-symbols.txt'), ''.join(d + '\n' for d in dropped).encode())
    with open(stamp, 'w') as f:
        f.write(digest)
    print('android_res: %d res folders, %d library R classes, %d dropped symbols (see %s)'
          % (len(res_dirs), sum(1 for s in packages.values() if s), len(dropped),
             os.path.join(android, 'dropped-symbols.txt')))


if __name__ == '__main__':
    main()
