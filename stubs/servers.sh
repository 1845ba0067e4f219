#!/bin/sh
# Stand-ins for the six application servers (host programs these machines lack): lays out
# under DIR a home for each, with only the folders and files that the installer looks for
# and deploys into. No server runs. Usage: servers.sh DIR
set -e
mkdir -p "$1"
dir=$(cd "$1" && pwd)

mkdir -p "$dir/jboss/server/default/deploy"
for s in server1 server2; do mkdir -p "$dir/borland/var/servers/$s/partitions/standard/deploy"; done

# WebLogic: a BEA home whose registry lists two releases
for r in weblogic81 weblogic700; do mkdir -p "$dir/bea/$r/config/mydomain/applications"; done
cat > "$dir/bea/registry.xml" <<XML
<?xml version="1.0" encoding="UTF-8"?>
<bea-product-information>
  <host home="$dir/bea">
    <product name="WebLogic Platform">
      <release level="8.1" InstallDir="$dir/bea/weblogic81"/>
    </product>
    <product name="WebLogic Server">
      <release level="7.0" InstallDir="$dir/bea/weblogic700"/>
    </product>
  </host>
</bea-product-information>
XML

# Orion, and Oracle9i's OC4J, which is Orion's code base
for h in orion:default-web-site.xml oracle/j2ee/home:http-web-site.xml; do
    home="$dir/${h%%:*}"
    mkdir -p "$home/applications" "$home/config"
    printf '<?xml version="1.0"?>\n<application-server>\n</application-server>\n' > "$home/config/server.xml"
    printf '<?xml version="1.0"?>\n<web-site port="8080">\n</web-site>\n' > "$home/config/${h#*:}"
done

# WebSphere: a wsadmin that logs its arguments beside itself
mkdir -p "$dir/websphere/bin"
cat > "$dir/websphere/bin/wsadmin.sh" <<'SH'
#!/bin/sh
# Stand-in for WebSphere's wsadmin: logs its arguments, one a line, and succeeds.
for a in "$@"; do echo "$a"; done >> "$(dirname "$0")/wsadmin.log"
SH
chmod +x "$dir/websphere/bin/wsadmin.sh"
