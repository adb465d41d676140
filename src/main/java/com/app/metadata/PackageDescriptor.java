/*
 * A constant-pool entry with tag 20 that holds one unsigned 16-bit index, which copy resolves as a
 * UTF-8 entry. Equality and hashing use only that index. It can be serialized, dumped as text, or
 * copied into another pool.
 */
package com.app.metadata;

import app.ConstantInfo;

import com.app.exception.SystemException;
import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

public class PackageDescriptor extends ConstantInfo {

	private static SystemException rethrow(SystemException x) {
		return x;
	}

	int index;

	/**
	 * The tag is written first and then the index as two bytes, matching how the constructor reads
	 * the entry after the pool has consumed the tag.
	 */
	@Override
	public void write(DataOutputStream out) throws IOException {
		out.writeByte(20);
		out.writeShort(index);
	}

	@Override
	public int hashCode() {
		return index;
	}

	public PackageDescriptor(DataInputStream in, int slot) throws IOException{
		super(slot);
		// The tag has been read by the pool, so only the unsigned 16-bit index is read here.
		index = in.readUnsignedShort();
	}

	@Override
	public void dump(PrintWriter out) {
		out.print("Package #");
		out.println(index);
	}

	/**
	 * Two descriptors are equal when their indices match, which is consistent with hashCode
	 * returning the index.
	 */
	@Override
	public boolean equals(Object obj) {
		try {
			if (!(obj instanceof PackageDescriptor)) {
				return false;
			}

			PackageDescriptor desc = (PackageDescriptor) obj;
			if (desc.index != index) {
				return false;
			}

			return true;
		} catch(SystemException ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public int getTag() {
		return 20;
	}

	/**
	 * Indices are not valid across pools, so the name string is copied into the destination first.
	 * Its new index then backs the added package entry, and the result of addPackage is returned.
	 */
	@Override
	public int copy(ConstantPoolAnalyzer source, ConstantPoolAnalyzer destination, Map<String, String> map) {
		return destination.addPackage(destination.addUtf8Info(source.getUtf8Info(index)));
	}
}
