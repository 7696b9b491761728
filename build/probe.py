#!/usr/bin/env python3
"""Probe and grow: run from the project root after one ordinary build (so that Maven has what it needs offline).

build/probe.py          Whole-source probe. Builds src/main/java and stubs/ with only the stay-out files of
                        build/excluded-sources.txt left out (the lines above its '# not built yet:' marker) and
                        writes Kotlin's errors, one a line, to target/probe/kotlin.txt.
build/probe.py --java   Also javac's errors over every Java file but the stay-outs, to target/probe/java.txt,
                        against the Kotlin classes of every Kotlin file that compiles (the Kotlin files with errors,
                        the Java classes whose Kotlin supertype is left out, and the listed Kotlin files that name
                        them are left out of the Kotlin pass, round by round, until Kotlin is green; javac's errors
                        that name one of those are noise). target/probe/rounds.txt says why each was left out.
build/probe.py --grow   Takes off the list every file that builds with the rest: builds with only the stay-outs
                        left out, puts back each file with a Kotlin or javac error (and first each listed class that
                        extends a composable function type: they crash the Compose back end) and each listed file
                        that names a class of a file put back (same package or imported), and repeats until the
                        build is green; then rewrites the list. A built file that breaks goes back on the list if it
                        changed since the last grow; any other is reported, not listed.
                        Files written since the list was last rewritten (or since $GROW_BASE) count as listed.
Each run ends with a report: first-commit files built, and those left, by reason.
"""
import os, re, subprocess, sys

LIST = 'build/excluded-sources.txt'
P = 'target/probe'
MARK = '# not built yet:'


def read_list():
    """The header comments, the stay-out files (under '# stay out...') and the files not built yet (under MARK)."""
    head, parts, part = [], ([], []), None
    for l in open(LIST).read().splitlines():
        if l.startswith('# stay out'):
            part = 0
        elif l == MARK:
            part = 1
        elif part is None:
            head.append(l)
        elif l.strip() and not l.startswith('#'):
            parts[part].append(l.strip())
    return head + ['# stay out for good (the README says why):'], parts[0], parts[1]


def source(p):  # target/generated-sources/app/x -> src/main/java/x or stubs/x
    m = re.search(r'generated-sources/app/(.*)', p)
    if not m:
        return os.path.relpath(p) if p.startswith('/') else p
    for root in ('src/main/java', 'stubs'):
        if os.path.exists(os.path.join(root, m.group(1))):
            return os.path.join(root, m.group(1))
    return m.group(1)


def build(excluded, goal='compile'):
    os.makedirs(P, exist_ok=True)
    open(P + '/list.txt', 'w').write('\n'.join(sorted(excluded)) + '\n')
    log = P + '/build.log'
    with open(log, 'w') as f:
        subprocess.run(['mvn', '-B', '-o', goal], stdout=f, stderr=subprocess.STDOUT,
                       env=dict(os.environ, EXCLUDED_LIST=P + '/list.txt'))
    text = open(log, errors='replace').read()
    return errors(text), 'BUILD SUCCESS' in text


def errors(text):
    out = []
    for l in text.splitlines():
        m = re.search(r'File being compiled: (/\S+\.kt)', l)  # a crash of the Kotlin back end
        if m:
            out.append((source(m.group(1)), 0, 'Kotlin back-end error'))
        m = re.match(r'(?:\[ERROR\]|e:)\s+(?:file://)?(/\S+?\.(?:kt|java)):\[?(\d+)[:,](\d+)\]?\s*(.*)', l)
        if m:
            out.append((source(m.group(1)), int(m.group(2)), m.group(4).strip()))
    return out


def write_errors(name, errs):
    with open(f'{P}/{name}', 'w') as f:
        for p, line, msg in errs:
            f.write(f'{p}:{line} {msg}\n')


def declared(path):
    names = {os.path.basename(path).split('.')[0]}
    if path.endswith('.kt'):
        for m in re.finditer(r'^(?:[a-z]+ )*(?:class|interface|object|typealias|fun|val|var) (?:<[^>]*> )?'
                             r'(?:\w+\.)?(\w+)', open(path, errors='replace').read(), re.M):
            names.add(m.group(1))
    return names


def package(text):
    m = re.search(r'^package ([\w.]+)', text, re.M)
    return m.group(1) if m else ''


def dependents(out, candidates):
    """Listed files that name a class of a file put back: same package, or imported by name or by package."""
    out, todo, users = set(out), list(out), {}
    for c in candidates:  # words in comments name nothing
        text = re.sub(r'(?<!:)//[^\n]*', '', re.sub(r'/\*.*?\*/', ' ', re.sub(r'"(?:\\.|[^"\\\n])*"', '""', open(c, errors='replace').read()), flags=re.S))
        imports = set(re.findall(r'^import ([\w.]+?)(?:\.\*)?\s*;?\s*$', text, re.M))
        for word in set(re.findall(r'\w+', text)) | set(re.findall(r'[\w$]+', text)):  # Outer$Inner files too
            users.setdefault(word, []).append((c, package(text), imports))
    while todo:
        g = todo.pop()
        if not os.path.exists(g):
            continue
        pkg = package(open(g, errors='replace').read())
        for n in declared(g):
            for c, cpkg, imports in users.get(n, ()):
                if c not in out and (cpkg == pkg or pkg in imports or f'{pkg}.{n}' in imports):
                    out.add(c)
                    todo.append(c)
    return out


def report(stay, rest):
    first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[0]
    files = subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, 'src/main/java'], capture_output=True,
                           text=True).stdout.split()
    files = [f for f in files if f.endswith(('.java', '.kt')) and os.path.exists(f)]
    stay, rest = set(stay), set(rest)
    own = {l.split(':')[0] for l in open(P + '/kotlin.txt')} if os.path.exists(P + '/kotlin.txt') else set()
    built = [f for f in files if f not in stay and f not in rest]
    print(f'first-commit source files: {len(files)}; built: {len(built)}; stay out: {len(stay & set(files))}; '
          f'not built yet: {len(rest & set(files))} ({len(rest & set(files) & own)} with Kotlin errors of their own '
          f'in the last probe, the rest wait for other files or have javac errors)')


def composable_types(rest):
    """Listed Kotlin classes that extend a composable function type: they crash the Compose back end, one a build."""
    return {r for r in rest if r.endswith('.kt') and os.path.exists(r) and
            re.search(r'(\)|class\s+\w+)\s*:\s*@Composable\s*(\(|Function\d)', open(r, errors='replace').read())}


def main():
    head, stay, rest = read_list()
    if '--grow' in sys.argv:
        # source files written since the list was last rewritten count as listed: they leave it only if they build
        last = os.environ.get('GROW_BASE') or subprocess.run(  # or the commit of the last grow
            ['git', 'log', '-1', '--format=%H', '--', LIST], capture_output=True, text=True).stdout.strip()
        known = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', last, 'src/main/java', 'stubs'],
                                   capture_output=True, text=True).stdout.split())
        known |= set(stay) | set(rest)
        changed = set(subprocess.run(['git', 'diff', '--name-only', last, '--', 'src/main/java', 'stubs'],
                                     capture_output=True, text=True).stdout.split())
        sources = [os.path.join(d, f) for root in ('src/main/java', 'stubs') for d, _, fs in os.walk(root)
                   for f in fs if f.endswith(('.java', '.kt'))]
        rest += sorted(s for s in sources if s not in known)
        if os.path.exists(P + '/grow-broke.txt'):
            os.remove(P + '/grow-broke.txt')
        out, rnd = composable_types(rest), 0
        while True:
            rnd += 1
            errs, ok = build(set(stay) | out)
            bad = {p for p, _, _ in errs if p.startswith('src/main/java/') or p.startswith('stubs/')}
            print(f'round {rnd}: {len(errs)} errors in {len(bad)} files', flush=True)
            if len(bad) <= 5:  # a short round names its files and first errors
                print(*(f'  {p}:{n} {m}' for p, n, m in errs[:10]), sep='\n', flush=True)
            if ok:
                break
            if not bad:
                print('the build fails with no error that names a source file: see target/probe/build.log')
                return 1
            broke = sorted(bad - set(rest))
            # a built file edited since the last grow that now needs a listed class goes back on the list, with the
            # built files that name it
            back = {b for b in broke if b in changed}
            if back:
                back = dependents(back, [s for s in sources if s not in rest and s not in stay])
                print('built files edited since the last grow go back on the list:', *sorted(back), sep='\n  ')
                rest += sorted(back - set(rest))
                out |= back
            broke = [b for b in broke if b not in back]
            if broke:  # the list only shrinks: these are reported, and put back only for the rest of this pass
                print('built files that broke (mend them, or what breaks them):', *broke, sep='\n  ')
                with open(P + '/grow-broke.txt', 'a') as f:
                    f.writelines(f'{p}:{line} {msg}\n' for p, line, msg in errs if p in broke)
            out = dependents(out | bad, [r for r in rest if r not in out and r not in bad and os.path.exists(r)])
        kept = [r for r in rest if r in out or not os.path.exists(r)]
        if out - set(rest):
            print('NOT rewriting the list: built files broke (target/probe/grow-broke.txt)')
            return 1
        open(LIST, 'w').write('\n'.join(head + stay + [MARK] + kept) + '\n')
        print(f'{len(rest) - len(kept)} files came off the list')
        rest = kept
    else:
        kerr, ok = build(set(stay), 'process-sources')
        write_errors('kotlin.txt', kerr)
        print(f'Kotlin: {len(kerr)} errors in {len({p for p, _, _ in kerr})} files (target/probe/kotlin.txt)')
        if '--java' in sys.argv:
            # javac needs the Kotlin classes: leave out the Kotlin files with errors, the Java classes whose supertype is
            # left out, and the listed Kotlin files that name them, until Kotlin is green; javac then sees every Kotlin class
            out = composable_types(rest)  # as in --grow
            if os.path.exists(P + '/rounds.txt'):
                os.remove(P + '/rounds.txt')
            while not ok:
                bad = {p for p, _, _ in kerr if p.endswith('.kt')}
                for c in re.findall(r'class ([\w.]+), unresolved supertypes', open(P + '/build.log').read()):
                    bad |= {f'{r}/{c.replace(".", "/")}.java' for r in ('src/main/java', 'stubs')}  # a Java class
                bad = {b for b in bad if os.path.exists(b)} - out  # over a left-out Kotlin class: out of this pass only
                if not bad:
                    print('the Kotlin pass fails with no new Kotlin file to leave out: see target/probe/build.log')
                    return 1
                new = dependents(out | bad, [r for r in rest if r.endswith('.kt') and r not in out and os.path.exists(r)])
                with open(P + '/rounds.txt', 'a') as f:  # why each file is left out: its own errors, or it names one
                    f.writelines(f'{"error" if b in bad else "names"} {b}\n' for b in sorted(new - out))
                out = new
                kerr, ok = build(set(stay) | out, 'process-sources')
            print(f'{len(out)} files left out of the Kotlin pass (their classes are missing for javac)')
            subprocess.run(f'rm -rf {P}/classes && cp -al target/classes {P}/classes && cp -alf target/kotlin-classes/. '
                           f'{P}/classes/', shell=True, check=True)  # Kotlin's output is copied to classes at compile
            subprocess.run(['mvn', '-B', '-o', '-q', 'dependency:build-classpath', f'-Dmdep.outputFile={P}/cp.txt'],
                           check=True)
            javas = [p for p in (os.path.join(d, f) for root in ('src/main/java', 'stubs', 'target/generated-sources/r')
                                 for d, _, fs in os.walk(root) for f in fs if f.endswith('.java')) if p not in stay]
            open(P + '/javas.txt', 'w').write('\n'.join(javas) + '\n')
            cp = P + '/classes:' + open(P + '/cp.txt').read().strip()
            r = subprocess.run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-cp', cp,
                                '-d', P + '/javac-out', '@' + P + '/javas.txt'], capture_output=True, text=True)
            jerr = []
            for l in r.stderr.splitlines():
                m = re.match(r'(\S+\.java):(\d+): error: (.*)', l)
                if m:
                    jerr.append((source(os.path.abspath(m.group(1))), int(m.group(2)), m.group(3)))
                elif jerr and re.match(r'\s+(symbol|location): ', l):
                    jerr[-1] = jerr[-1][:2] + (jerr[-1][2] + ' | ' + ' '.join(l.split()),)
            write_errors('java.txt', jerr)
            print(f'javac: {len(jerr)} errors in {len({p for p, _, _ in jerr})} files (target/probe/java.txt)')
    report(stay, rest)


if __name__ == '__main__':
    sys.exit(main())
