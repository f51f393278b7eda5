#!/usr/bin/env python3
"""Flatten Android (AAR) dependency graphs into an explicit Maven dependency list.

Why: androidx/Gradle POMs often name AAR-only artifacts without <type>aar</type>,
use exact ranges like [1.7.0], and KMP "root" artifacts that only redirect to
-android/-jvm variants.  Maven's own transitive resolution then asks for jars
that do not exist.  This script walks the POMs itself (highest version wins, as
Gradle does; versions written in deps.txt always win), then writes every
artifact explicitly, with its real type, and with <exclusions>*:*</exclusions>
so Maven resolves nothing transitively for them.

Usage: tools/flatten-deps.py deps.txt pom.xml
deps.txt: one 'scope group:artifact:version' per line (scope = compile|test).
Rewrites the block between <!-- BEGIN flattened --> and <!-- END flattened -->.
Missing POMs are downloaded in batches with 'mvn dependency:resolve' on a
throw-away pom (so only the ordinary Maven client talks to the registry).
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    return [(1, int(p), '') if p.isdigit() else (0, 0, p) for p in re.split(r'[.\-]', v)]

def vmax(vs):
    def k(v):
        pre = bool(re.search(r'(alpha|beta|rc|RC)', v))
        return (vkey(re.sub(r'-(alpha|beta|rc|RC).*', '', v)), not pre, vkey(v))
    return max(vs, key=k)

def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(coords):
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not coords: return []
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n'
                   for g, a, v in coords)
    d = tempfile.mkdtemp()
    open(f'{d}/pom.xml', 'w').write(f'<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>tmp</artifactId>'
                                    f'<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-B', '-q', '-f', f'{d}/pom.xml', 'dependency:resolve'], capture_output=True, text=True)
    return [c for c in coords if not os.path.exists(pom_path(*c))]

def txt(e, tag, default=None):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else default

_cache = {}
def model(g, a, v):
    """Tiny effective model: properties and dependencyManagement inherited from parents."""
    key = (g, a, v)
    if key in _cache: return _cache[key]
    if fetch([key]): sys.exit(f'POM not served: {g}:{a}:{v}')
    root = ET.parse(pom_path(g, a, v)).getroot()
    props, dm = {}, {}
    par = root.find(NS + 'parent')
    if par is not None:
        pm = model(txt(par, 'groupId'), txt(par, 'artifactId'), txt(par, 'version'))
        props.update(pm['props']); dm.update(pm['dm'])
    props.update({'project.version': v, 'project.groupId': g, 'pom.version': v, 'version': v,
                  'project.parent.version': txt(par, 'version') if par is not None else v})
    pe = root.find(NS + 'properties')
    if pe is not None:
        for p in pe: props[p.tag.replace(NS, '')] = (p.text or '').strip()
    def sub(s):
        for _ in range(5):
            if s and '${' in s: s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dme = root.find(f'{NS}dependencyManagement/{NS}dependencies')
    if dme is not None:
        for d in dme:
            dg, da, dv = sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')), sub(txt(d, 'version'))
            if txt(d, 'scope') == 'import' and dv: dm.update(model(dg, da, dv)['dm'])
            else: dm[(dg, da)] = dv
    deps = []
    de = root.find(f'{NS}dependencies')
    if de is not None:
        for d in de:
            if txt(d, 'scope', 'compile') not in ('compile', 'runtime') or txt(d, 'optional') == 'true': continue
            dg, da = sub(txt(d, 'groupId')), sub(txt(d, 'artifactId'))
            dv = sub(txt(d, 'version')) or dm.get((dg, da))
            if not dv: sys.exit(f'no version for {dg}:{da} in {g}:{a}:{v}')
            dv = dv.strip('[]()').split(',')[0]  # exact ranges [x] / [x,x] -> x
            deps.append((dg, da, dv, txt(d, 'type', 'jar')))
    m = {'props': props, 'dm': dm, 'deps': deps, 'packaging': txt(root, 'packaging', 'jar')}
    _cache[key] = m
    return m

def main():
    deps_file, pom_file = sys.argv[1], sys.argv[2]
    roots = []
    for line in open(deps_file):
        line = line.split('#')[0].strip()
        if not line: continue
        scope, c = line.split()
        g, a, v = c.split(':')
        roots.append((scope, g, a, v))
    selected = {(g, a): v for _, g, a, v in roots}
    for _, g, a, v in roots:  # pin the KMP root of a pinned -android/-jvm variant too
        for suf in ('-android', '-jvm'):
            if a.endswith(suf): selected[(g, a[:-len(suf)])] = v
    pinned = set(selected)
    unavailable, rounds = set(), 0
    while True:
        requested, reach, edge_type, missing = {}, {}, {}, set()
        for scope in ('compile', 'test'):
            stack = [(g, a) for s, g, a, v in roots if s == scope]
            seen = set()
            while stack:
                ga = stack.pop()
                if ga in seen: continue
                seen.add(ga)
                reach.setdefault(ga, scope)
                if (*ga, selected[ga]) in unavailable: continue
                if not os.path.exists(pom_path(*ga, selected[ga])):
                    missing.add((*ga, selected[ga])); continue
                for dg, da, dv, dt in model(*ga, selected[ga])['deps']:
                    requested.setdefault((dg, da), set()).add(dv)
                    edge_type.setdefault((dg, da), set()).add(dt)
                    selected.setdefault((dg, da), dv)
                    stack.append((dg, da))
        if missing:
            print(f'fetching {len(missing)} POMs', file=sys.stderr)
            unavailable.update(fetch(sorted(missing))); continue
        # highest requested version wins, counting only requests made by the graph as it now is
        changed = False
        for ga, vs in requested.items():
            if ga in pinned: continue
            best = vmax(vs)
            if best != selected[ga]: selected[ga] = best; changed = True
        rounds += 1
        if rounds > 100: sys.exit('version selection does not settle')
        if not changed: break
    bad = [(g, a, selected[(g, a)]) for (g, a) in reach if (g, a, selected[(g, a)]) in unavailable]
    if bad: sys.exit(f'selected versions whose POM is not served: {bad}')
    out = []
    for (g, a) in sorted(reach):
        v = selected[(g, a)]
        m = model(g, a, v)
        if m['packaging'] == 'pom' or any(d[0] == g and d[1] in (a + '-android', a + '-jvm') for d in m['deps']):
            continue  # KMP root / redirect: its -android or -jvm variant carries the classes
        typ = 'aar' if m['packaging'] == 'aar' else 'jar'
        s = f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        if typ == 'aar': s += '<type>aar</type>'
        if reach[(g, a)] == 'test': s += '<scope>test</scope>'
        s += '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
        out.append(s)
    text = open(pom_file).read()
    begin, end = '<!-- BEGIN flattened -->', '<!-- END flattened -->'
    i, j = text.index(begin) + len(begin), text.index(end)
    open(pom_file, 'w').write(text[:i] + '\n' + '\n'.join(out) + '\n    ' + text[j:])
    print(f'{len(out)} dependencies written to {pom_file}', file=sys.stderr)

if __name__ == '__main__':
    main()
