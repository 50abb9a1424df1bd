#!/usr/bin/env python3
"""Resolve AndroidX/Google Android dependencies the way Gradle would (highest version wins,
KMP roots followed to their -android/-jvm variant, POM types ignored) and write the flat result
into pom.xml between <!-- BEGIN android-lock --> and <!-- END android-lock -->.

Each androidx/com.google.android artifact becomes one <dependency> with <exclusions>*:*</exclusions>
(type aar or jar by the artifact's own POM packaging), so Maven does no transitive resolution of
AndroidX POMs (whose types, exact ranges and KMP roots it gets wrong). Other groups (kotlin, kotlinx,
guava, jspecify, ...) are written as plain dependencies at the highest version asked for, and Maven
resolves their own transitive jars as usual.

usage: android-lock.py android-deps.txt pom.xml
android-deps.txt: one G:A:V per line (roots); "force G:A:V" pins that version;
  "managed PREFIX" writes deps whose G:A starts with PREFIX without a version (a BOM in the pom manages it);
  "skip PREFIX" leaves them out (the pom declares them itself);
  "walk PREFIX" resolves that group too (by default androidx.* and com.google.android.*).
Missing POMs are fetched with one `mvn dependency:resolve` per round (ordinary Maven client).
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
WALK_PREFIXES = ['androidx.', 'com.google.android.']
class _Walk:
    def match(self, g):
        return any(g.startswith(p) for p in WALK_PREFIXES)
WALK = _Walk()

def vkey(v):
    parts = re.split(r'[.-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            m = re.match(r'([a-z]+)(\d*)', p.lower())
            rank = {'alpha': -3, 'beta': -2, 'rc': -1}.get(m.group(1) if m else p, -4)
            out.append((0, rank, int(m.group(2)) if m and m.group(2) else 0))
    out.append((1, 0, 0))  # release > pre-release with the same prefix
    return out

def clean(v):
    v = (v or '').strip()
    m = re.match(r'^[\[(]([^,\])]*)', v)
    return (m.group(1) if m else v).strip()

def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, '%s-%s.pom' % (a, v))

def fetch(coords):
    with tempfile.TemporaryDirectory() as d:
        deps = ''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>pom</type>'
                       '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>' % c
                       for c in coords)
        open(os.path.join(d, 'pom.xml'), 'w').write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
            '<artifactId>lockfetch</artifactId><version>1</version><dependencies>%s</dependencies></project>' % deps)
        subprocess.run(['mvn', '-B', '-q', '-fae', 'dependency:resolve', '-Dsilent=true'], cwd=d,
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

NS = '{http://maven.apache.org/POM/4.0.0}'
cache = {}
def read_pom(g, a, v):
    key = (g, a, v)
    if key in cache:
        return cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    def t(el, name):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else ''
    packaging = t(root, 'packaging') or 'jar'
    def subst(x):
        return x.replace('${project.version}', v).replace('${pom.version}', v).replace('${project.groupId}', g)
    deps, constraints = [], []
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            if t(d, 'scope') in ('import',) or t(d, 'type') == 'pom':
                continue
            constraints.append((subst(t(d, 'groupId')), t(d, 'artifactId'), clean(subst(t(d, 'version')))))
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            if t(d, 'scope') in ('test', 'provided', 'system') or t(d, 'optional') == 'true':
                continue
            dv = clean(subst(t(d, 'version')))
            if not dv or '${' in dv:
                print('warning: %s:%s:%s names %s:%s at %s; left out' % (g, a, v, t(d, 'groupId'), t(d, 'artifactId'), dv), file=sys.stderr)
                continue
            deps.append((subst(t(d, 'groupId')), t(d, 'artifactId'), dv))
    cache[key] = (packaging, deps, constraints)
    return cache[key]

def main():
    roots, forced, managed, skip = [], {}, [], []
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if not line:
            continue
        if line.startswith('walk '):
            WALK_PREFIXES.append(line[5:].strip()); continue
        if line.startswith('managed '):
            managed.append(line[8:].strip()); continue
        if line.startswith('skip '):
            skip.append(line[5:].strip()); continue
        if line.startswith('force '):
            g, a, v = line[6:].strip().split(':'); forced[(g, a)] = v
        else:
            roots.append(tuple(line.split(':')))
    selected = dict(forced)
    for _ in range(30):
        requests = {}
        def req(g, a, v):
            if not v:
                return
            if (g, a) in forced:
                v = forced[(g, a)]
            if (g, a) not in requests or vkey(v) > vkey(requests[(g, a)]):
                requests[(g, a)] = v
        for g, a, v in roots:
            req(g, a, v)
        # walk with current selection
        seen, stack, missing, graph = set(), [(g, a) for g, a, _ in roots], set(), {}
        while stack:
            g, a = stack.pop()
            if (g, a) in seen:
                continue
            seen.add((g, a))
            v = selected.get((g, a)) or requests.get((g, a))
            if not WALK.match(g):
                continue
            pom = read_pom(g, a, v)
            if pom is None:
                missing.add((g, a, v)); continue
            graph[(g, a)] = (v, pom)
            for dg, da, dv in pom[1]:
                req(dg, da, dv)
                stack.append((dg, da))
        # constraints (Gradle module constraints published as dependencyManagement) apply to modules in the graph
        for (g, a), (v, pom) in list(graph.items()):
            for cg, ca, cv in pom[2]:
                if (cg, ca) in seen:
                    req(cg, ca, cv)
        if missing:
            print('fetching %d POMs' % len(missing), file=sys.stderr)
            fetch(sorted(missing))
            still = [m for m in missing if not os.path.exists(pom_path(*m))]
            if still:
                sys.exit('not served: %s' % ', '.join(':'.join(m) for m in still))
            continue
        new = {k: v for k, v in requests.items()}
        if new == selected:
            break
        selected = new
    else:
        sys.exit('no fixpoint')
    lines = []
    for (g, a) in sorted(seen):
        v = selected.get((g, a))
        if not v or any((g + ':' + a).startswith(p) for p in skip):
            continue
        if WALK.match(g):
            _, (packaging, deps, _) = graph[(g, a)]
            # KMP root: its POM points at <a>-android / <a>-jvm of the same group; nothing to put on a class path
            if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps):
                continue
            typ = 'aar' if packaging == 'aar' else 'jar'
            if packaging == 'pom':
                continue
            lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s'
                         '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                         % (g, a, v, '<type>aar</type>' if typ == 'aar' else ''))
        elif any((g + ':' + a).startswith(p) for p in managed):
            lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId></dependency>' % (g, a))
        else:
            lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version></dependency>' % (g, a, v))
    pom = open(sys.argv[2]).read()
    block = '<!-- BEGIN android-lock (generated by scripts/android-lock.py from android-deps.txt; do not edit) -->\n%s\n    <!-- END android-lock -->' % '\n'.join(lines)
    pom, n = re.subn(r'<!-- BEGIN android-lock.*?<!-- END android-lock -->', lambda m: block, pom, flags=re.S)
    if n != 1:
        sys.exit('markers not found in ' + sys.argv[2])
    open(sys.argv[2], 'w').write(pom)
    print('android-lock: %d dependencies written' % len(lines), file=sys.stderr)

main()
