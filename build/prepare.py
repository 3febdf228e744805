#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): picks the sources to compile and packages the resources.

1. Sources: src/main/java and stubs/ are copied to target/sources/main, less the first-commit files
   that README.md lists under "Files left out of the build" (one list, each with its reason).
2. Resources: src/main/res and the unpacked AARs' res folders (target/aars/*/res, with what Debian's
   aapt v1 can't read filtered out) are packaged by aapt against Debian's framework-res.apk into
   target/resources.ap_. The ids that the first commit's R.java files hold are pinned with a
   public.xml made from them; the R classes of the library packages are written from aapt's symbols.
3. Robolectric's test_config.properties points at the packaged resources and the manifest.
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PKG = 'com.video.player.hd.allformat'
KEPT_R = {APP_PKG: 'src/main/java/com/video/player/hd/allformat/R.java',
          'androidx.activity': 'src/main/java/androidx/activity/R.java'}


def left_out():
    out, on = set(), False
    for line in open(os.path.join(ROOT, 'README.md'), encoding='utf-8'):
        if line.startswith('## '):
            on = line.strip() == '## Files left out of the build'
        elif on:
            m = re.match(r'^- `(src/main/java/[^`]+)`', line)
            if m:
                out.add(m.group(1))
    return out


def copy_sources(dest):
    skip = left_out()
    shutil.rmtree(dest, ignore_errors=True)
    for top in ('src/main/java', 'stubs'):
        base = os.path.join(ROOT, top)
        for d, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), ROOT)
                if rel in skip or not f.endswith(('.kt', '.java')):
                    continue
                to = os.path.join(dest, os.path.relpath(os.path.join(d, f), base))
                os.makedirs(os.path.dirname(to), exist_ok=True)
                shutil.copy2(os.path.join(d, f), to)


# ---- resources ------------------------------------------------------------------------------

def framework_names():
    """Names of the framework's resources, by type: a library attribute or reference to anything else
    is newer than the API 29 framework that Debian ships, and is dropped from the library copy."""
    cache = os.path.join(TARGET, 'framework-names.txt')
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'android:([a-z]+)/([A-Za-z0-9_.]+):', dump)))
        with open(cache, 'w') as f:
            f.write('\n'.join(f'{t}/{n}' for t, n in names))
    return set(open(cache).read().split())


def filter_library_res(src, dest, known):
    """Copies one AAR's res folder, leaving out what aapt v1 rejects: <macro> entries (and references
    to them), framework attributes and resources newer than API 29, and repeated styleable attrs."""
    macros = {}
    for d, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(os.path.join(d, f), encoding='utf-8').read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()

    def inline(x):
        for _ in range(5):
            x = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), x)
        return x
    ids = set()
    for d, _, files in os.walk(src):
        if re.search(r'-v(3\d|[4-9]\d)\b', os.path.basename(d)):
            continue        # qualified for an API newer than the framework aapt links against
        for f in files:
            s = os.path.join(d, f)
            t = os.path.join(dest, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy2(s, t)
                continue
            x = open(s, encoding='utf-8').read()
            x = inline(re.sub(r'\s*<macro\b[^>]*?(/>|>.*?</macro>)', '', x, flags=re.S))
            # attributes android:foo="..." that the framework lacks
            x = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                       lambda m: '' if f'attr/{m.group(1)}' not in known else m.group(0), x)
            # <item name="android:foo"> and <attr name="android:foo"/> that the framework lacks
            x = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*?(/>|>.*?</item>)',
                       lambda m: '' if f'attr/{m.group(1)}' not in known else m.group(0), x, flags=re.S)
            x = re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"\s*/>',
                       lambda m: '' if f'attr/{m.group(1)}' not in known else m.group(0), x)
            # items whose value names a missing framework resource or a macro
            x = re.sub(r'\s*<item\b[^>]*>\s*[@?]android:(?:attr/)?([a-z]+)/([A-Za-z0-9_.]+)\s*</item>',
                       lambda m: '' if f'{m.group(1)}/{m.group(2)}' not in known else m.group(0), x)
            x = re.sub(r'\s*<item\b[^>]*>\s*\?android:attr/([A-Za-z0-9_.]+)\s*</item>',
                       lambda m: '' if f'attr/{m.group(1)}' not in known else m.group(0), x)
            x = re.sub(r'\s*<item\b[^>]*>\s*@macro/[^<]*</item>', '', x)
            x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
            x = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', x)
            x = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', x)
            x = dedupe_styleables(x)
            ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', x))
            open(t, 'w', encoding='utf-8').write(x)
    # aapt v1 wants an id declared before a layout names it with @id/ (aapt2 doesn't)
    os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
    with open(os.path.join(dest, 'values', 'referenced_ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')


def dedupe_styleables(x):
    def one(m):
        seen, out = set(), []
        for part in re.split(r'(?=<attr\b)', m.group(0)):
            n = re.match(r'<attr name="([^"]+)"', part)
            if n and n.group(1) in seen:
                part = re.sub(r'^<attr\b[^>]*?(/>|>.*?</attr>)', '', part, flags=re.S)
            elif n:
                seen.add(n.group(1))
            out.append(part)
        return ''.join(out)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', one, x, flags=re.S)


def libraries():
    aars = os.path.join(TARGET, 'aars')
    libs = []
    for group in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        for artifact in sorted(os.listdir(os.path.join(aars, group))):
            path = os.path.join(aars, group, artifact)
            man = os.path.join(path, 'AndroidManifest.xml')
            pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1) if os.path.exists(man) else None
            libs.append((f'{group}.{artifact}', pkg, path))
    return libs


def kept_ids():
    """(type, name) -> id from the first commit's R.java files."""
    ids = {}
    for path in KEPT_R.values():
        typ = None
        for line in open(os.path.join(ROOT, path)):
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                typ = m.group(1)
            m = re.match(r'\s*public static int (\w+) = (\d+);', line)
            if m and typ != 'styleable':
                ids[(typ, m.group(1))] = int(m.group(2))
    return ids


def aapt(res_dirs, out_apk, symbols_dir):
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '--no-crunch',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-m', '-J', symbols_dir, '--output-text-symbols', symbols_dir, '-F', out_apk]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):      # fonts the code opens with createFromAsset
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit('aapt failed')


def symbols(path):
    rows = []
    for line in open(path):
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)$', line.strip())
        if m:
            rows.append(m.groups())
    return rows


def write_r(pkg, wanted, wanted_arrays, rows, dest):
    by_type, have = {}, set()
    for kind, typ, name, value in rows:
        if (typ, name) in wanted:
            by_type.setdefault(typ, []).append((kind, name, value))
            have.add((typ, name))
    for typ, name in sorted(wanted - have):     # filtered out above (newer than the framework)
        by_type.setdefault(typ, []).append(('int', name, '0') if not wanted_arrays.get((typ, name))
                                           else ('int[]', name, '{ }'))
    out = [f'package {pkg};\n\npublic final class R {{']
    for typ in sorted(by_type):
        out.append(f'  public static final class {typ} {{')
        for kind, name, value in by_type[typ]:
            out.append(f'    public static final {kind} {name} = {value};' if kind == 'int'
                       else f'    public static final int[] {name} = {value};')
        out.append('  }')
    out.append('}\n')
    path = os.path.join(dest, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(out))


def stage_app_res():
    """aapt v1 has no navigation resource type: the app's res is staged with res/navigation/*.xml
    as xml resources and every @navigation/ reference pointed at @xml/."""
    src = os.path.join(ROOT, 'src/main/res')
    if not os.path.isdir(os.path.join(src, 'navigation')):
        return src
    dest = os.path.join(TARGET, 'app-res')
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(src, dest)
    os.makedirs(os.path.join(dest, 'xml'), exist_ok=True)
    for name in os.listdir(os.path.join(dest, 'navigation')):
        shutil.move(os.path.join(dest, 'navigation', name), os.path.join(dest, 'xml', name))
    os.rmdir(os.path.join(dest, 'navigation'))
    for root, _, files in os.walk(dest):
        for name in files:
            path = os.path.join(root, name)
            if name.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                if '@navigation/' in text:
                    open(path, 'w', encoding='utf-8').write(text.replace('@navigation/', '@xml/'))
    return dest


def resources(src_dest):
    known = framework_names()
    res_dirs = [stage_app_res()] if os.path.isdir(os.path.join(ROOT, 'src/main/res')) else []
    libs = libraries()
    for name, pkg, path in libs:
        if os.path.isdir(os.path.join(path, 'res')):
            dest = os.path.join(TARGET, 'libres', name)
            if not os.path.exists(dest + '.done'):
                shutil.rmtree(dest, ignore_errors=True)
                filter_library_res(os.path.join(path, 'res'), dest, known)
                open(dest + '.done', 'w').close()
            res_dirs.append(dest)
    apk = os.path.join(TARGET, 'resources.ap_')
    # first pass: which resources exist; then pin the ids R.java holds for those
    aapt(res_dirs, apk, os.path.join(TARGET, 'symbols0'))
    exist = {(t, n) for _, t, n, _ in symbols(os.path.join(TARGET, 'symbols0', 'R.txt'))}
    # R.java names a style with its dots as underscores (Theme_Video); public.xml needs the real name
    styles = {}
    for d, _, files in os.walk(os.path.join(ROOT, 'src/main/res')):
        for f in files:
            if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                for n in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(d, f), encoding='utf-8').read()):
                    styles[n.replace('.', '_')] = n
    pub = os.path.join(TARGET, 'public-res', 'values')
    os.makedirs(pub, exist_ok=True)
    with open(os.path.join(pub, 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (t, n), i in sorted(kept_ids().items(), key=lambda e: e[1]):
            if (t, n) in exist and t != 'attr':   # aapt v1 must give attr the first type id
                f.write(f'  <public type="{t}" name="{styles.get(n, n) if t == "style" else n}" id="0x{i:08x}" />\n')
        # an id that only a layout's @+id makes is not yet defined when aapt v1 reads public.xml
        for (t, n), i in sorted(kept_ids().items()):
            if (t, n) in exist and t == 'id':
                f.write(f'  <item type="id" name="{n}" />\n')
        f.write('</resources>\n')
    aapt([os.path.dirname(pub)] + res_dirs, apk, os.path.join(TARGET, 'symbols'))
    rows = symbols(os.path.join(TARGET, 'symbols', 'R.txt'))
    for name, pkg, path in libs:
        rtxt = os.path.join(path, 'R.txt')
        if not pkg or pkg in KEPT_R or not os.path.exists(rtxt):
            continue
        lib_rows = symbols(rtxt)
        wanted = {(t, n) for _, t, n, _ in lib_rows}
        if wanted:
            write_r(pkg, wanted, {(t, n): k == 'int[]' for k, t, n, _ in lib_rows}, rows, src_dest)
    # net.torrilor.roundview has no AAR: its R holds the RoundCorner attrs declared in src/main/res
    own = {(t, n): k == 'int[]' for k, t, n, _ in rows if t == 'styleable' and re.match(r'RoundCorner(_|$)', n)}
    write_r('net.torrilor.roundview', set(own), own, rows, src_dest)
    props = os.path.join(TARGET, 'generated-resources', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\n')
        f.write(f'android_merged_manifest={os.path.join(ROOT, "src/main/AndroidManifest.xml")}\n')
        f.write(f'android_custom_package={APP_PKG}\n')


if __name__ == '__main__':
    dest = os.path.join(TARGET, 'sources', 'main')
    # classes of sources since removed or left out would otherwise stay on the class path
    shutil.rmtree(os.path.join(TARGET, 'classes'), ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, 'test-classes'), ignore_errors=True)
    copy_sources(dest)
    resources(dest)
