#!/usr/bin/env python3
"""Unpacks each AAR that build/libraries copied (target/aar-files, repository layout) into
target/aars/<group>/<artifact>/: classes.jar (empty where the AAR has none), libs/*.jar, res/,
AndroidManifest.xml and R.txt. An AAR already unpacked at the same version is left alone."""
import os, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC, DEST = os.path.join(ROOT, 'target', 'aar-files'), os.path.join(ROOT, 'target', 'aars')
for d, _, files in os.walk(SRC):
    for f in files:
        if not f.endswith('.aar'):
            continue
        rel = os.path.relpath(d, SRC).split(os.sep)     # group parts..., artifact, version
        group, artifact, version = '.'.join(rel[:-2]), rel[-2], rel[-1]
        out = os.path.join(DEST, group, artifact)
        stamp = os.path.join(out, '.version')
        if os.path.exists(stamp) and open(stamp).read() == version:
            continue
        with zipfile.ZipFile(os.path.join(d, f)) as z:
            names = [n for n in z.namelist() if n == 'classes.jar' or n.startswith(('libs/', 'res/'))
                     or n in ('AndroidManifest.xml', 'R.txt')]
            z.extractall(out, [n for n in names if not n.endswith('/')])
        if not os.path.exists(os.path.join(out, 'classes.jar')):
            zipfile.ZipFile(os.path.join(out, 'classes.jar'), 'w').close()
        open(stamp, 'w').write(version)
