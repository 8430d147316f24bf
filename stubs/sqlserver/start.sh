#!/usr/bin/env bash
# Stand-in for Microsoft SQL Server, which can't be had here: Debian's MariaDB started in an
# SQL Server-like mode (square-bracket names, case-insensitive table names, READ COMMITTED), on
# localhost:3316 with its data under /tmp/njcc-sqlserver. Installs MariaDB when it is missing,
# starts it when it is not running, and leaves a clean database njcc with src/main/sql/njcc.sql.
set -euo pipefail
cd "$(dirname "$0")/../.."
PATH=$PATH:/usr/sbin
dir=/tmp/njcc-sqlserver
sock=$dir/mysqld.sock
if ! command -v mariadbd >/dev/null; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server >/dev/null
fi
if ! mariadb-admin --socket="$sock" -uroot ping >/dev/null 2>&1; then
	rm -rf "$dir"
	mkdir -p "$dir"
	cat > "$dir/my.cnf" <<CNF
[mysqld]
user=root
datadir=$dir/data
socket=$sock
port=3316
bind-address=127.0.0.1
sql-mode=MSSQL
lower-case-table-names=1
transaction-isolation=READ-COMMITTED
log-error=$dir/error.log
CNF
	mariadb-install-db --defaults-file="$dir/my.cnf" >/dev/null
	setsid mariadbd --defaults-file="$dir/my.cnf" </dev/null >/dev/null 2>&1 &
	for _ in $(seq 60); do
		mariadb-admin --socket="$sock" -uroot ping >/dev/null 2>&1 && break
		sleep 1
	done
fi
mariadb --socket="$sock" -uroot <<SQL
drop database if exists njcc;
create database njcc character set utf8mb4;
create user if not exists 'njcc'@'localhost' identified by 'njcc';
grant all on njcc.* to 'njcc'@'localhost';
SQL
mariadb --socket="$sock" -uroot njcc < src/main/sql/njcc.sql
