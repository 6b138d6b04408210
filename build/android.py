#!/usr/bin/env python3
"""Android build steps Maven has no plugin for, run by antrun in generate-sources.

1. Unzips each AAR that dependency:copy-dependencies put in target/aar-files: its classes.jar
   and libs/*.jar go into target/classes (javac and surefire both see them), its res/ is copied
   with the fixes aapt1 needs, its assets/ into target/assets.
2. Runs Debian's aapt over src/main/res and every AAR's res, writing R.java for the app and for
   each AAR package into target/generated-sources/r and the resource table to target/resources.ap_.
3. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = '0x01010647'


def unzip_jar(data, dest):
    with zipfile.ZipFile(data) as z:
        for n in z.namelist():
            if n.endswith('/') or n.startswith('META-INF/') and not n.startswith('META-INF/services/'):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(z.read(n))


def fix_values(text, ids):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    ids.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', text))
    return text


def copy_res(src, dest, ids):
    macros = {}
    for path in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(src):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) > 29:
            continue
        for f in os.listdir(os.path.join(src, d)):
            s, o = os.path.join(src, d, f), os.path.join(dest, d, f)
            os.makedirs(os.path.dirname(o), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(s, o)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = fix_values(text, ids)
            with open(o, 'w', encoding='utf-8') as out:
                out.write(text)


def jetify(aar, classpath):
    """Rewrites an AAR built on the Support Library to AndroidX, once."""
    with zipfile.ZipFile(aar) as z:
        if 'classes.jar' not in z.namelist():
            return
        with zipfile.ZipFile(z.open('classes.jar')) as j:
            own = set(n[:-6].encode() for n in j.namelist() if n.endswith('.class'))
            refs = set()
            for n in j.namelist():
                if n.endswith('.class'):
                    refs.update(re.findall(rb'android/support/[A-Za-z0-9_/$]+', j.read(n)))
            if not refs - own:
                return
    out = aar + '.jetified'
    subprocess.run(['java', '-cp', classpath, os.path.join(ROOT, 'build', 'Jetify.java'), aar, out], check=True)
    os.replace(out, aar)


def main():
    classes = os.path.join(T, 'classes')
    assets = os.path.join(T, 'assets')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(assets, exist_ok=True)
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        shutil.copytree(os.path.join(ROOT, 'src/main/assets'), assets, dirs_exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(T, 'aar-files', '*.aar'))):
        jetify(aar, sys.argv[1])
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if 'classes.jar' in names:
                with z.open('classes.jar') as j:
                    unzip_jar(j, classes)
            for n in names:
                if n.startswith('libs/') and n.endswith('.jar'):
                    with z.open(n) as j:
                        unzip_jar(j, classes)
            manifest = z.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in names else ''
            pkg = re.search(r'package="([^"]+)"', manifest)
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            raw = os.path.join(T, 'aar', name)
            shutil.rmtree(raw, ignore_errors=True)
            for n in names:
                if (n.startswith('res/') or n.startswith('assets/')) and not n.endswith('/'):
                    z.extract(n, raw)
        if os.path.isdir(os.path.join(raw, 'assets')):
            shutil.copytree(os.path.join(raw, 'assets'), assets, dirs_exist_ok=True)
        if res and pkg:
            ids = set()
            fixed = os.path.join(T, 'aar-res', name)
            shutil.rmtree(fixed, ignore_errors=True)
            copy_res(os.path.join(raw, 'res'), fixed, ids)
            os.makedirs(os.path.join(fixed, 'values'), exist_ok=True)
            with open(os.path.join(fixed, 'values', 'zz_ids.xml'), 'w') as f:
                f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
            res_dirs.append(fixed)
            packages.append(pkg.group(1))
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-A', assets, '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    extra = sorted(set(p for p in packages if p != 'com.calravex.cloud'))
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit(r.returncode)
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        # A first-commit table such as androidx/appcompat/R$string.java stands for that nested
        # class: it is built in place of the generated one (public.xml keeps its ids).
        src = os.path.join(ROOT, 'src/main/java', os.path.relpath(os.path.dirname(path), gen))
        for table in glob.glob(os.path.join(src, 'R$*.java')):
            kind = os.path.basename(table)[2:-5]
            text = re.sub(r'\n    public static final class %s \{.*?\n    \}\n' % kind, '\n', text, flags=re.S)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)
        # core declares android:lStar in ColorStateListItem; aapt1 doesn't know it, so it was dropped
        # above and its id goes back into the generated arrays here.
        m = re.search(r'(int\[\] ColorStateListItem = \{)([^}]*)\}', text)
        if not m or LSTAR in m.group(2):
            continue
        ids = [v.strip() for v in m.group(2).split(',') if v.strip()]
        pos = len([v for v in ids if int(v, 16) < int(LSTAR, 16)])
        ids.insert(pos, LSTAR)
        text = text[:m.start(2)] + '\n            ' + ', '.join(ids) + '\n        ' + text[m.end(2):]
        text = re.sub(r'(int ColorStateListItem_\w+ = )(\d+);',
                      lambda k: k.group(1) + str(int(k.group(2)) + (int(k.group(2)) >= pos)) + ';', text)
        text = text.replace('public static final int ColorStateListItem_alpha',
                            'public static final int ColorStateListItem_android_lStar = %d;\n'
                            '        public static final int ColorStateListItem_alpha' % pos, 1)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=com.calravex.cloud\n')


if __name__ == '__main__':
    main()
