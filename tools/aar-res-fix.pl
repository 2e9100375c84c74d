#!/usr/bin/perl
# Rewrites a copy of an AAR's res/ folder so that Debian's aapt (v1, framework API 29) accepts it:
#  <id name="x"/> -> <item type="id">, android:lStar -> a local attr, no format on android: attrs in styleables,
#  <macro> inlined, @id/ -> @+id/ in non-values files, fraction dimens, and nothing newer than API 29.
use strict; use warnings; use File::Find; use File::Path qw(rmtree);
my $dir = shift or die "usage: aar-res-fix.pl RESDIR\n";
my $fw = "/usr/share/android-framework-res/framework-res.apk";
my %fwattr;
for (`aapt dump resources $fw 2>/dev/null`) { $fwattr{$1} = 1 if /spec resource 0x01010\w+ android:attr\/(\w+)/; }
opendir(my $dh, $dir) or die "$dir: $!";
for my $d (readdir $dh) { rmtree("$dir/$d") if $d =~ /-v(\d+)(-|$)/ && $1 > 29; }
closedir $dh;
my %macro;
find(sub { return unless /\.xml$/; my $t = slurp($_); while ($t =~ /<macro name="([^"]+)">(.*?)<\/macro>/gs) { $macro{$1} = $2; } }, $dir);
find(sub {
  return unless /\.xml$/;
  my $f = $_; my $t = slurp($f); my $values = $File::Find::dir =~ m{/values[^/]*$};
  if ($values) {
    $t =~ s/<id name="([^"]+)"\s*\/>/<item name="$1" type="id"\/>/g;
    $t =~ s/<id name="([^"]+)">[^<]*<\/id>/<item name="$1" type="id"\/>/g;
    $t =~ s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
    $t =~ s/<item name="android:lStar">/<item name="android_lStar">/g;
    $t =~ s/(<attr name="android:\w+") format="[^"]*"/$1/g;
    $t =~ s/<attr format="[^"]*" (name="android:\w+")/<attr $1/g;
    $t =~ s/<macro name="[^"]+">.*?<\/macro>//gs;
    $t =~ s/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
    $t =~ s/<item name="android:(\w+)"[^>]*>.*?<\/item>/$fwattr{$1} ? $& : ''/gse;
    $t =~ s/<attr name="android:(\w+)"\s*\/>/$fwattr{$1} ? $& : ''/ge;
  } else {
    $t =~ s/="\@id\//="\@+id\//g;
    $t =~ s/\s+android:(\w+)="[^"]*"/$fwattr{$1} ? $& : ''/ge;
  }
  $t =~ s/\@macro\/(\w+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge;
  open(my $o, '>', $f) or die "$f: $!"; print $o $t; close $o;
}, $dir);
sub slurp { local $/; open(my $i, '<', shift) or die $!; my $t = <$i>; close $i; $t }
