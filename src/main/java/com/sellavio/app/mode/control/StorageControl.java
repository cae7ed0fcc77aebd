/*
 * Persists objects as MessagePack bytes in files under the app's internal data or cache directory,
 * or in Intent extras, and reads them back into a given class. Each entry is addressed by a string
 * key, built from a Context's runtime class name plus an optional suffix or given directly. The
 * file name is the key's MD5 hex digest, so a read finds data only with the same key and the same
 * directory as the save. Failures come back as false or null rather than exceptions.
 */
package com.sellavio.app.mode.control;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sellavio.app.ui.app.SellavioApplication;
import com.sellavio.app.util.FileHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.msgpack.MessagePack;

/**
 * 序列化保存到本地文件
 */
public class StorageControl {
	private SellavioApplication mApplication;
	private MessagePack pack;

	public StorageControl(SellavioApplication application) {
		mApplication = application;
		pack = new MessagePack();
	}

	/**
	 * 序列化保存到本地数据目录
	 * @param obj　保存对象
	 * @param clazz 以其类名作为 key
	 * @return 是否保存成功
	 * @throws IOException
	 */

	public boolean save2DataDir(Object obj, Context clazz) throws IOException {
		// A null object or Context returns false without touching disk.
		if (obj == null || clazz == null)
			return false;

		// The key is the Context's runtime class name, not the instance, so every instance of one
		// Activity class shares a single file and a later save overwrites it.
		String key = clazz.getClass().getName();
		return save2DataDir(obj, key);
	}

	public boolean save2DataDir(Object obj, Context clazz, String subKey)
			throws IOException {
		if (obj == null || clazz == null)
			return false;

		// The suffix is appended with no separator; a null subKey adds the text "null" through
		// string concatenation.
		String key = clazz.getClass().getName() + subKey;
		return save2DataDir(obj, key);
	}

	public boolean save2DataDir(Object obj, String key) {
		if (obj == null || TextUtils.isEmpty(key))
			return false;

		boolean isOK = false;
		try {
			// Registers the object's runtime class so MessagePack can serialize it; the read
			// methods register the target class the same way before parsing.
			pack.register(obj.getClass());
			byte[] data = pack.write(obj);
			File dir = FileHelper.getInternalDataDir(mApplication);
			File file = new File(dir, md5(key));
			isOK = FileHelper.saveByteData(data, file);
		} catch (Throwable e) {
			isOK = false;
		}
		return isOK;
	}

	/**
	 * Stores already-encoded bytes as they are under the hashed key, with no MessagePack step;
	 * read4DataDir(String) returns them unchanged.
	 */
	public boolean save2DataDir(byte[] data, String key) {
		if (data == null || TextUtils.isEmpty(key))
			return false;

		boolean isOK = false;
		try {
			File dir = FileHelper.getInternalDataDir(mApplication);
			File file = new File(dir, md5(key));
			isOK = FileHelper.saveByteData(data, file);
		} catch (Throwable e) {
			isOK = false;
		}
		return isOK;
	}

	public boolean save2CacheDir(Object obj, Context clazz) throws IOException {
		if (obj == null || clazz == null)
			return false;

		String key = clazz.getClass().getName();
		return save2CacheDir(obj, key);
	}

	public boolean save2CacheDir(Object obj, Context clazz, String subKey)
			throws IOException {
		if (obj == null || clazz == null)
			return false;

		String key = clazz.getClass().getName() + subKey;
		return save2CacheDir(obj, key);
	}

	/**
	 * Same as the data-directory save but under the internal cache directory, so entries written
	 * here are found only by read4CacheDir.
	 */
	public boolean save2CacheDir(Object obj, String key) {
		if (obj == null || TextUtils.isEmpty(key))
			return false;

		boolean isOK = false;
		try {
			pack.register(obj.getClass());
			byte[] data = pack.write(obj);
			File dir = FileHelper.getInternalCacheDir(mApplication);
			File file = new File(dir, md5(key));
			isOK = FileHelper.saveByteData(data, file);
		} catch (Throwable e) {
			isOK = false;
		}
		return isOK;
	}

	/**
	 * 从本地数据目录反序列化对象
	 * @param clazz 对象类型
	 * @param context 以其类名作为 key
	 * @return 读取的对象，失败时为 null
	 * @throws IOException
	 */
	public <E> E read4DataDir(Class<E> clazz, Context context)
			throws IOException {
		if (clazz == null || context == null)
			return null;

		String key = context.getClass().getName();
		return read4DataDir(clazz, key);
	}

	public <E> E read4DataDir(Class<E> clazz, Context context, String subKey)
			throws IOException {
		if (clazz == null || context == null)
			return null;

		String key = context.getClass().getName() + subKey;
		return read4DataDir(clazz, key);
	}

	public <E> E read4DataDir(Class<E> clazz, String key) {
		if (clazz == null || TextUtils.isEmpty(key))
			return null;

		E value = null;
		FileInputStream fis = null;
		try {
			pack.register(clazz);
			File dir = FileHelper.getInternalDataDir(mApplication);
			File file = new File(dir, md5(key));
			// A missing file throws FileNotFoundException here, which the catch turns into null,
			// so an absent entry and a corrupt one both read as null.
			fis = new FileInputStream(file);
			value = pack.read(fis, clazz);
		} catch (Throwable e) {
			value = null;
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}

		return value;
	}

	public byte[] read4DataDir(String key) {
		if (TextUtils.isEmpty(key))
			return null;

		byte[] bytes = null;
		FileInputStream fis = null;
		try {
			File dir = FileHelper.getInternalDataDir(mApplication);
			File file = new File(dir, md5(key));
			fis = new FileInputStream(file);
			bytes = FileHelper.inputStreamToByte(fis);
		} catch (Throwable e) {
			bytes = null;
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}

		return bytes;
	}

	public <E> E read4CacheDir(Class<E> clazz, Context context)
			throws IOException {
		if (clazz == null || context == null)
			return null;

		String key = context.getClass().getName();
		return read4CacheDir(clazz, key);
	}

	public <E> E read4CacheDir(Class<E> clazz, Context context, String subKey)
			throws IOException {
		if (clazz == null || context == null)
			return null;

		String key = context.getClass().getName() + subKey;
		return read4CacheDir(clazz, key);
	}

	public <E> E read4CacheDir(Class<E> clazz, String key) {
		if (clazz == null || TextUtils.isEmpty(key))
			return null;

		E value = null;
		FileInputStream fis = null;
		try {
			pack.register(clazz);
			File dir = FileHelper.getInternalCacheDir(mApplication);
			File file = new File(dir, md5(key));
			fis = new FileInputStream(file);
			value = pack.read(fis, clazz);
		} catch (Throwable e) {
			value = null;
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		return value;
	}

	public void write2Intent(Intent intent, Object obj, String key) {
		if (intent == null || obj == null || TextUtils.isEmpty(key))
			return;
		try {
			pack.register(obj.getClass());
			byte[] data = pack.write(obj);
			// The extra holds the serialized bytes; read4Intent must use the same key and a
			// compatible class.
			intent.putExtra(key, data);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public <E> E read4Intent(Intent intent, Class<E> clazz, String key) {
		if (clazz == null || intent == null || TextUtils.isEmpty(key))
			return null;

		E res = null;
		byte[] data = intent.getByteArrayExtra(key);
		// A missing or zero-length extra returns null before any parsing.
		if (data == null || data.length < 1)
			return null;

		pack.register(clazz);
		ByteArrayInputStream is = null;
		try {
			is = new ByteArrayInputStream(data);
			res = pack.read(is, clazz);
		} catch (Throwable e) {
			res = null;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return res;
	}

	/**
	 * Hashes the key's bytes in the platform default charset; if MD5 is unavailable the key itself
	 * is returned and used as the file name.
	 */
	private String md5(String string) {
		String ret = string;
		try {
			MessageDigest md = MessageDigest
					.getInstance("MD5");
			md.update(ret.getBytes());
			StringBuilder hexString = new StringBuilder();
			for (byte b : md.digest()) {
				// Each byte yields two hex digits, high nibble then low, each masked to 0..15 so
				// negative bytes don't sign-extend. Example: b = -1 gives "f" and "f"; b = 10
				// gives "0" and "a", keeping the leading zero, so the name is always 32
				// characters.
				hexString.append(Integer.toHexString((b >> 4) & 0xf));
				hexString.append(Integer.toHexString(b & 0xf));
			}
			ret = hexString.toString().toLowerCase();
		} catch (NoSuchAlgorithmException e) {
		}
		return ret;
	}

}
