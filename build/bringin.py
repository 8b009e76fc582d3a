#!/usr/bin/env python3
"""bringin.py <repo>: finds the largest set of staged files that compiles together with src/ and
stubs/ (iteratively dropping files with errors, in a scratch copy), then `git mv`s them into
src/main/java in <repo>. R$*.java never come in."""
import os, re, shutil, subprocess, sys
dry = '--dry' in sys.argv
repo = os.path.abspath(sys.argv[1]); scratch = '/tmp/bringin-' + os.path.basename(repo)
subprocess.run(['rsync', '-a', '--delete', '--exclude', '.git', repo + '/', scratch + '/'], check=True)
os.chdir(scratch)
pom = open('pom.xml').read()
if '-Xmaxerrs' not in pom:
    pom = pom.replace('<execution><id>java-compile</id><phase>compile</phase><goals><goal>compile</goal></goals></execution>', '<execution><id>java-compile</id><phase>compile</phase><goals><goal>compile</goal></goals><configuration><compilerArgs><arg>-Xmaxerrs</arg><arg>100000</arg></compilerArgs></configuration></execution>')
    open('pom.xml', 'w').write(pom)
staged = []
for d, _, fs in os.walk('staging/src/main/java'):
    for f in fs:
        if f.startswith('R$'): continue
        rel = os.path.relpath(os.path.join(d, f), 'staging/src/main/java')
        staged.append(rel)
        os.makedirs(os.path.dirname('src/main/java/' + rel), exist_ok=True)
        shutil.copy('staging/src/main/java/' + rel, 'src/main/java/' + rel)
cand = set(staged)
it = 0
while True:
    it += 1
    keep = set(open('target/aars/classes.extracted').read().split('\n')) if os.path.exists('target/aars/classes.extracted') else None
    if keep is not None:   # drop the classes compiled from the project's sources by an earlier run
        for d, _, fs in os.walk('target/classes'):
            for f in fs:
                rel = os.path.relpath(os.path.join(d, f), 'target/classes')
                if f.endswith('.class') and rel not in keep: os.remove(os.path.join(d, f))
    args = ['mvn', '-o', '-B', 'compile'] + (['-Dexec.skip=true'] if it > 1 else [])
    r = subprocess.run(args, capture_output=True, text=True); log = r.stdout + r.stderr
    open(f'{scratch}/iter{it}.log', 'w').write(log)
    if r.returncode == 0: break
    bad = set(m.group(1) for m in re.finditer(r'\[ERROR\] file://' + re.escape(scratch) + r'/src/main/java/([^:]+):\d+:\d+', log))
    if not bad:
        bad = set(m.group(1) for m in re.finditer(r'\[ERROR\] ' + re.escape(scratch) + r'/src/main/java/([^:]+\.java):\[\d+', log))
    bad &= cand
    print('iter', it, 'dropping', len(bad), flush=True)
    if not bad:
        print(log[-4000:]); sys.exit('errors outside the staged files (src/ or stubs/): fix them first')
    for b in bad:
        os.remove('src/main/java/' + b); cand.discard(b)
print('compiles:', len(cand), 'of', len(staged))
open(scratch + '/compiles.txt', 'w').write('\n'.join(sorted(cand)) + '\n')
if dry: sys.exit(0)
os.chdir(repo)
for rel in sorted(cand):
    os.makedirs(os.path.dirname('src/main/java/' + rel), exist_ok=True)
    subprocess.run(['git', 'mv', 'staging/src/main/java/' + rel, 'src/main/java/' + rel], check=True)
