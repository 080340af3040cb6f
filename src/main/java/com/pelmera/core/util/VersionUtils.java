/*
 * Parses a dotted version string into major, minor, revision and build numbers and orders versions
 * by comparing those four in turn. lessThan and lessOrEqualsTo wrap compareTo and accept either
 * another instance or a raw string.
 */
package com.pelmera.core.util;

import com.dralanor.scratch.core.SCRATCHJoiner;
import com.dralanor.scratch.core.SCRATCHStringUtils;

public class VersionUtils implements Comparable<VersionUtils> {

	private int major;
	private int minor;
	private int revision;
	private int build;

	public VersionUtils(String version) {
		super();
		parse(version);
	}

	private void parse(String version) {

		if (!SCRATCHStringUtils.isNullOrEmpty(version)) {
			// Parts after the fourth are ignored; e.g. "2.5.1.7.9" parses as 2.5.1.7.
			String[] split = version.split("\\.");
			major = convertComponentToInt(split, 0);
			minor = convertComponentToInt(split, 1);
			revision = convertComponentToInt(split, 2);
			build = convertComponentToInt(split, 3);
		}
	}

	private int convertComponentToInt(String[] split, int idx) {
		int result = 0;
		try {
			result = Integer.decode(split[idx]);
		}
		catch (Exception e) {
			// Missing or invalid component counts as 0
		}
		return result;
	}

	
	public int getMajor() {
		return major;
	}

	public int getMinor() {
		return minor;
	}

	public int getRevision() {
		return revision;
	}

	public int getBuild() {
		return build;
	}

	@Override
	public int compareTo(VersionUtils another) {
		int diffMajor = getMajor() - another.getMajor();
		int diffMinor = getMinor() - another.getMinor();
		int diffRevision = getRevision() - another.getRevision();
		int diffBuild = getBuild() - another.getBuild();

		// The first nonzero difference decides; e.g. 1.4 against 1.10 gives 4 - 10 = -6, so 1.4
		// sorts first.
		return diffMajor != 0 ? diffMajor : diffMinor != 0 ? diffMinor : diffRevision != 0 ? diffRevision : diffBuild;

	}

	@Override
	public String toString() {
		return SCRATCHJoiner.on(".").join(major, minor, revision, build);
	}

	public boolean lessThan(String serverVersion) {
		// The string is parsed with the same rules, so "3" is treated as 3.0.0.0.
		return this.lessThan(new VersionUtils(serverVersion));
	}

	public boolean lessThan(VersionUtils another) {
		return this.compareTo(another) < 0;
	}

	public boolean lessOrEqualsTo(String serverVersion) {
		return this.lessOrEqualsTo(new VersionUtils(serverVersion));
	}

	public boolean lessOrEqualsTo(VersionUtils another) {
		return this.compareTo(another) <= 0;
	}
}
