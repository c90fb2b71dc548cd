/*
 * Encrypts text with AES-GCM under a single key kept in the Android key store, and decrypts it
 * back. encrypt creates the key on first use, so decrypt finds a key only after an encrypt has
 * run. The stored form is Base64 of one IV-length byte, then the IV, then the ciphertext with its
 * tag.
 */
package app.microsoft

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.ByteBuffer
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/** Chiffrement du jeton de renouvellement Microsoft par une clé du magasin de clés Android. */
object TokenCipher {
    private const val CLE = "agendamax_renouvellement"

    /** Chiffre en AES-GCM ; renvoie vecteur d'initialisation et texte chiffré, en Base64. */
    @JvmStatic
    fun encrypt(texte: String): String {
        val magasin = KeyStore.getInstance("AndroidKeyStore")
        magasin.load(null)
        // A missing alias gives null here, which leads to creating the key once; later calls reuse
        // it.
        var cle = magasin.getKey(CLE, null) as SecretKey?
        if (cle == null) {
            val generateur = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            generateur.init(KeyGenParameterSpec.Builder(CLE, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build())
            cle = generateur.generateKey()
        }
        val chiffre = Cipher.getInstance("AES/GCM/NoPadding")
        chiffre.init(Cipher.ENCRYPT_MODE, cle)
        // The key store picks the IV during init, so it must be read after init and kept with the
        // output.
        val iv = chiffre.iv
        val donnees = chiffre.doFinal(texte.toByteArray(Charsets.UTF_8))
        // With a 12-byte IV the buffer is 1 + 12 + the length returned by doFinal, and the first
        // byte is 12.
        return Base64.encodeToString(ByteBuffer.allocate(1 + iv.size + donnees.size).put(iv.size.toByte()).put(iv).put(donnees).array(),
            Base64.NO_WRAP)
    }

    /** Déchiffre ce que encrypt a produit ; null quand la clé n'existe plus (application réinstallée). */
    @JvmStatic
    fun decrypt(chiffre: String): String? {
        val magasin = KeyStore.getInstance("AndroidKeyStore")
        magasin.load(null)
        // A missing key returns null, but a malformed string or a wrong tag throws instead.
        val cle = magasin.getKey(CLE, null) as SecretKey? ?: return null
        val tampon = ByteBuffer.wrap(Base64.decode(chiffre, Base64.NO_WRAP))
        // The leading byte gives the IV size, so the IV and ciphertext split exactly as encrypt
        // joined them.
        val iv = ByteArray(tampon.get().toInt())
        tampon.get(iv)
        val donnees = ByteArray(tampon.remaining())
        tampon.get(donnees)
        val dechiffre = Cipher.getInstance("AES/GCM/NoPadding")
        // The 128-bit tag length matches the key store's default for encryption, and doFinal
        // rejects data that was altered.
        dechiffre.init(Cipher.DECRYPT_MODE, cle, GCMParameterSpec(128, iv))
        return String(dechiffre.doFinal(donnees), Charsets.UTF_8)
    }
}
