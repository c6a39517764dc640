#!/usr/bin/env python3
"""unpack_aars.py AAR_DIR AARS CLASSES: for each AAR that copy-dependencies put under AAR_DIR (repository
layout), unpacks classes.jar and libs/*.jar into CLASSES and the rest (res/, R.txt, AndroidManifest.xml,
assets/, jni/ ...) into AARS/<groupId>__<artifactId>/. Does nothing while the set of AARs is unchanged."""
import hashlib, io, shutil, sys, zipfile
from pathlib import Path

src, aars, classes = map(Path, sys.argv[1:4])
files = sorted(src.rglob('*.aar'))
listing = ''.join(f'{f.relative_to(src)} {f.stat().st_size}\n' for f in files)
stamp = hashlib.sha256(Path(__file__).read_bytes() + listing.encode()).hexdigest()
mark = aars / '.stamp'
if mark.exists() and mark.read_text() == stamp and classes.is_dir():
    print(f'unpack_aars: {len(files)} AARs unchanged')
    sys.exit(0)
shutil.rmtree(aars, ignore_errors=True)
shutil.rmtree(classes, ignore_errors=True)
classes.mkdir(parents=True)
for f in files:
    parts = f.relative_to(src).parts  # group/path/artifact/version/artifact-version.aar
    out = aars / f"{'.'.join(parts[:-3])}__{parts[-3]}"
    with zipfile.ZipFile(f) as z:
        for name in z.namelist():
            if name.endswith('/'):
                continue
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    jar.extractall(classes, [n for n in jar.namelist() if not n.endswith('/')])
            else:
                z.extract(name, out)
mark.write_text(stamp)
print(f'unpack_aars: {len(files)} AARs unpacked into {classes} and {aars}')
