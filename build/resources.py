#!/usr/bin/env python3
"""The build's resource step (run by Maven in generate-sources).

1. Mirrors src/main/java into target/main-src, leaving out the first-commit files named on the command line.
2. Unpacks the AAR dependencies: their classes into target/classes (test-only ones into target/test-classes),
   their res into target/res/<aar>, rewritten into syntax that Debian's aapt v1 reads.
3. Writes values/public.xml into a copy of src/main/res from the committed R.java, so that aapt gives each
   resource that R.java names the id it names there, runs aapt, and checks those ids.
4. Points the parcelize compiler plugin, built for the shaded compiler, at the unshaded one that
   kotlin-maven-plugin runs (its constant pools name org/jetbrains/kotlin/com/intellij).
5. Writes the library R classes (one base class, and per library package an R whose nested classes extend it)
   and Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile
from glob import glob

BASE = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_PACKAGE = 'ai.jalvonia'


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)
    return path


def mirror_sources(excluded):
    src, out = os.path.join(BASE, 'src/main/java'), fresh(os.path.join(T, 'main-src'))
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in excluded:
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(root, f), os.path.join(out, rel))


def unzip_classes(jar, out):
    with zipfile.ZipFile(jar) as z:
        for e in z.infolist():
            n = e.filename
            if e.is_dir() or n.endswith('module-info.class') or re.match(r'META-INF/.*\.(SF|RSA|DSA|MF)$', n):
                continue
            z.extract(e, out)


SYSTEM_PALETTE = {'accent1': 'primary', 'accent2': 'secondary', 'accent3': 'tertiary',
                  'neutral1': 'neutral', 'neutral2': 'neutral_variant'}


def tone(shade):
    shade = int(shade)
    return {0: 100, 10: 99, 50: 95}.get(shade, 100 - shade // 10)


def rewrite(text, values):
    text = re.sub(r'@android:color/system_(accent1|accent2|accent3|neutral1|neutral2)_(\d+)',
                  lambda m: '@color/m3_ref_palette_%s%d' % (SYSTEM_PALETTE[m.group(1)], tone(m.group(2))), text)
    text = re.sub(r'@android:color/system_(\w+?)_(dark|light)\b', r'@color/m3_sys_color_\2_\1', text)
    text = re.sub(r'@android:color/system_(\w+)', r'@color/m3_sys_color_\1', text)
    if values:
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
        text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
        text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    else:
        text = text.replace('="@id/', '="@+id/')
        text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    return text


def copy_res(src, out):
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        os.makedirs(os.path.join(out, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(root, f), os.path.join(out, rel, f)
            if f.endswith('.xml'):
                with open(s, encoding='utf-8') as fh:
                    text = fh.read()
                with open(d, 'w', encoding='utf-8') as fh:
                    fh.write(rewrite(text, rel.split(os.sep)[0].startswith('values')))
            else:
                shutil.copyfile(s, d)


def unpack_aars():
    main = sorted(glob(os.path.join(T, 'aars/main/*.aar')))
    names = {os.path.basename(a) for a in main}
    test_only = [a for a in sorted(glob(os.path.join(T, 'aars/all/*.aar'))) if os.path.basename(a) not in names]
    classes, test_classes = fresh(os.path.join(T, 'classes')), fresh(os.path.join(T, 'test-classes'))
    exploded, res_root = fresh(os.path.join(T, 'aar')), fresh(os.path.join(T, 'res'))
    libraries = []
    for aar, out in [(a, classes) for a in main] + [(a, test_classes) for a in test_only]:
        stem = os.path.basename(aar)[:-4]
        d = os.path.join(exploded, stem)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [os.path.join(d, 'classes.jar')] + glob(os.path.join(d, 'libs/*.jar')):
            if os.path.exists(jar):
                unzip_classes(jar, out)
        if out is test_classes:
            continue
        with open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8') as fh:
            package = re.search(r'package="([^"]+)"', fh.read()).group(1)
        rtxt = os.path.join(d, 'R.txt')
        has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
        res = os.path.join(d, 'res')
        has_res = os.path.isdir(res) and any(os.scandir(res))
        if has_res:
            copy_res(res, os.path.join(res_root, stem))
        libraries.append((stem, package, has_r, has_res))
    return libraries


def read_r_java():
    """(type, field) -> id of the committed R.java."""
    with open(os.path.join(BASE, 'src/main/java/ai/jalvonia/R.java'), encoding='utf-8') as fh:
        text = fh.read()
    ids, current = {}, None
    for line in text.splitlines():
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            current = m.group(1)
            continue
        m = re.match(r'\s*public static int (\w+) = (0x[0-9a-fA-F]+);', line)
        if m and current != 'styleable':
            ids[(current, m.group(1))] = int(m.group(2), 16)
    return ids


def defined_resources(res):
    """(type, field name) -> resource name, for what src/main/res defines."""
    found = {}
    for d in os.listdir(res):
        kind = d.split('-')[0]
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            text = open(path, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
            for name in re.findall(r'@\+id/(\w+)', text):
                found[('id', name)] = name
            if kind != 'values':
                found[(kind, f.split('.')[0])] = f.split('.')[0]
                continue
            for tag, name in re.findall(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"', text):
                if tag == 'item':
                    m = re.search(r'<item\s[^>]*?name="%s"[^>]*?type="(\w+)"|<item\s[^>]*?type="(\w+)"[^>]*?name="%s"'
                                  % (re.escape(name), re.escape(name)), text)
                    if not m:
                        continue
                    tag = m.group(1) or m.group(2)
                tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None,
                       'enum': 'id', 'flag': 'id'}.get(tag, tag)
                if tag and not name.startswith('android:'):
                    found[(tag, name.replace('.', '_'))] = name
    return found


def write_public_xml(app_res, library_res, r_ids):
    found = {}
    for res in library_res + [app_res]:
        found.update(defined_resources(res))
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by build/resources.py from R.java. -->', '<resources>']
    for (kind, field), name in sorted(found.items()):
        if (kind, field) in r_ids:
            if kind == 'id':
                lines.append('  <item type="id" name="%s"/>' % name)
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, r_ids[(kind, field)]))
    lines.append('</resources>')
    os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
    with open(os.path.join(app_res, 'values/public.xml'), 'w', encoding='utf-8') as fh:
        fh.write('\n'.join(lines) + '\n')


def run_aapt(libraries):
    out = fresh(os.path.join(T, 'aapt'))
    gen = fresh(os.path.join(out, 'gen'))
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-crunch', '--non-constant-id', '-M', MANIFEST,
           '-I', FRAMEWORK, '-S', os.path.join(T, 'res/app')]
    order = sorted((l for l in libraries if l[3]), key=lambda l: (not l[0].startswith('material'), l[0]))
    for stem, _, _, _ in order:
        cmd += ['-S', os.path.join(T, 'res', stem)]
    assets = os.path.join(BASE, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-F', os.path.join(out, 'resources.ap_'), '-J', gen, '-m', '--output-text-symbols', out]
    subprocess.run(cmd, check=True)
    return os.path.join(out, 'R.txt')


def read_r_txt(path):
    entries = []
    for line in open(path, encoding='utf-8'):
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)$', line.strip())
        if m:
            entries.append(m.groups())
    return entries


def check_ids(entries, r_ids):
    given = {(kind, name): int(value, 16) for t, kind, name, value in entries if t == 'int' and kind != 'styleable'}
    wrong = ['%s/%s: R.java 0x%08x, aapt 0x%08x' % (k, n, r_ids[(k, n)], given[(k, n)])
             for (k, n) in r_ids if (k, n) in given and given[(k, n)] != r_ids[(k, n)]]
    if wrong:
        sys.exit('resource ids differ from the committed R.java:\n  ' + '\n  '.join(wrong))


def write_library_r(entries, libraries):
    out = fresh(os.path.join(T, 'generated-sources/libr'))
    kinds = {}
    for t, kind, name, value in entries:
        kinds.setdefault(kind, []).append((t, name, value))
    body = ['package ai.jalvonia.res;', '', '/** All resources of the compiled table, for the library R classes. */',
            'public class LibraryR {']
    for kind in sorted(kinds):
        body.append('  public static class %s {' % kind)
        for t, name, value in kinds[kind]:
            value = 'new int[] ' + value if t == 'int[]' else value
            body.append('    public static %s %s = %s;' % (t, name, value))
        body.append('  }')
    body.append('}')
    os.makedirs(os.path.join(out, 'ai/jalvonia/res'))
    with open(os.path.join(out, 'ai/jalvonia/res/LibraryR.java'), 'w', encoding='utf-8') as fh:
        fh.write('\n'.join(body) + '\n')
    for package in sorted({l[1] for l in libraries if l[2]} - {APP_PACKAGE}):
        d = os.path.join(out, *package.split('.'))
        os.makedirs(d, exist_ok=True)
        nested = ['  public static final class %s extends ai.jalvonia.res.LibraryR.%s {}' % (k, k) for k in sorted(kinds)]
        with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as fh:
            fh.write('package %s;\n\npublic final class R {\n%s\n}\n' % (package, '\n'.join(nested)))


def write_test_config():
    d = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w', encoding='utf-8') as fh:
        fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                 % (MANIFEST, os.path.join(T, 'aapt/resources.ap_'), APP_PACKAGE))


def unshade(data):
    """One class file with the shaded IntelliJ package names rewritten."""
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            s = data[i + 3:i + 3 + n].replace(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/')
            out += bytes([1]) + len(s).to_bytes(2, 'big') + s
            i += 3 + n
        else:
            n = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 9: 4, 10: 4, 11: 4, 12: 4, 17: 4, 18: 4, 15: 3}[tag]
            out += data[i:i + 1 + n]
            i += 1 + n
            k += tag in (5, 6)
        k += 1
    return bytes(out + data[i:])


def unshade_parcelize():
    jar = os.path.join(T, 'kotlin-plugins/kotlin-parcelize-compiler.jar')
    with zipfile.ZipFile(jar) as z:
        entries = [(e, z.read(e)) for e in z.infolist()]
    with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as z:
        for e, data in entries:
            z.writestr(e, unshade(data) if e.filename.endswith('.class') else data)


def main():
    excluded = set(' '.join(sys.argv[1:]).split())
    mirror_sources(excluded)
    unshade_parcelize()
    libraries = unpack_aars()
    app_res = os.path.join(T, 'res/app')
    shutil.copytree(os.path.join(BASE, 'src/main/res'), app_res)
    r_ids = read_r_java()
    write_public_xml(app_res, [os.path.join(T, 'res', l[0]) for l in libraries if l[3]], r_ids)
    entries = read_r_txt(run_aapt(libraries))
    check_ids(entries, r_ids)
    write_library_r(entries, libraries)
    write_test_config()


if __name__ == '__main__':
    main()
