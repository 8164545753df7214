package norvora.util.security;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts the passwords held in the property files. The cipher
 * text is the Base64 form of a random IV followed by the AES/CBC/PKCS5 cipher
 * of the UTF-8 password. Text that is not such cipher text, such as a plain
 * password, fails with {@link IllegalBlockSizeException}; cipher text that
 * does not decrypt fails with {@link BadPaddingException}.
 */
public final class EncryptionUtil {

  /** The cipher. */
  private static final String kTransformation = "AES/CBC/PKCS5Padding"; //$NON-NLS-1$

  /** The AES block size, which is also the IV size. */
  private static final int kBlockSize = 16;

  /** The seed of the key. */
  private static final String kKeySeed = "norvora.util.security.EncryptionUtil"; //$NON-NLS-1$

  /** Holds static methods only. */
  private EncryptionUtil() {
  }

  /**
   * Encrypts a password.
   *
   * @param password
   *          the plain password.
   * @return the cipher text.
   * @throws GeneralSecurityException
   *           if the cipher is not available.
   */
  public static String encryptPassword(final String password)
    throws GeneralSecurityException {
    final byte[] iv = new byte[kBlockSize];
    new SecureRandom().nextBytes(iv);
    final byte[] cipherText = cipher(Cipher.ENCRYPT_MODE, iv)
      .doFinal(password.getBytes(StandardCharsets.UTF_8));
    final byte[] all = Arrays.copyOf(iv, kBlockSize + cipherText.length);
    System.arraycopy(cipherText, 0, all, kBlockSize, cipherText.length);
    return Base64.getEncoder().encodeToString(all);
  }

  /**
   * Decrypts a password.
   *
   * @param encrypted
   *          the cipher text.
   * @return the plain password.
   * @throws IllegalBlockSizeException
   *           if the text is not cipher text.
   * @throws BadPaddingException
   *           if the cipher text does not decrypt.
   * @throws GeneralSecurityException
   *           if the cipher is not available.
   */
  public static String decryptPassword(final String encrypted)
    throws GeneralSecurityException {
    final byte[] all;
    try {
      all = Base64.getDecoder().decode(encrypted);
    } catch (final IllegalArgumentException e) {
      throw new IllegalBlockSizeException("The text is not encrypted"); //$NON-NLS-1$
    }
    if (all.length < 2 * kBlockSize || all.length % kBlockSize != 0) {
      throw new IllegalBlockSizeException("The text is not encrypted"); //$NON-NLS-1$
    }
    final byte[] plain = cipher(Cipher.DECRYPT_MODE,
      Arrays.copyOf(all, kBlockSize)).doFinal(all, kBlockSize,
        all.length - kBlockSize);
    return new String(plain, StandardCharsets.UTF_8);
  }

  /**
   * Encrypts the database password, in the same form as
   * {@link #encryptPassword(String)}.
   *
   * @param password
   *          the plain password.
   * @return the cipher text.
   * @throws GeneralSecurityException
   *           if the cipher is not available.
   */
  public static String encryptDBPassword(final String password)
    throws GeneralSecurityException {
    return encryptPassword(password);
  }

  /**
   * Decrypts the database password, as {@link #decryptPassword(String)}.
   *
   * @param encrypted
   *          the cipher text.
   * @return the plain password.
   * @throws GeneralSecurityException
   *           if the text does not decrypt.
   */
  public static String decryptDBPassword(final String encrypted)
    throws GeneralSecurityException {
    return decryptPassword(encrypted);
  }

  /**
   * Makes the cipher for one operation.
   *
   * @param mode
   *          {@link Cipher#ENCRYPT_MODE} or {@link Cipher#DECRYPT_MODE}.
   * @param iv
   *          the initialisation vector.
   * @return the initialised cipher.
   * @throws GeneralSecurityException
   *           if the cipher is not available.
   */
  private static Cipher cipher(final int mode, final byte[] iv)
    throws GeneralSecurityException {
    final byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256") //$NON-NLS-1$
      .digest(kKeySeed.getBytes(StandardCharsets.UTF_8)), kBlockSize);
    final Cipher cipher = Cipher.getInstance(kTransformation);
    cipher.init(mode, new SecretKeySpec(key, "AES"), //$NON-NLS-1$
      new IvParameterSpec(iv));
    return cipher;
  }
}
