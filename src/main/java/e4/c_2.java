package e4;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.KeyStore;
import java.nio.ByteBuffer;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/**
 * Chiffrement du jeton de renouvellement Microsoft par une clé du magasin de clés Android (k chiffre,
 * r déchiffre) ; la classe porte aussi le type de contenu d'OkHttp (w), l'icône de répétition (y), les tailles
 * en sp (B) et compareBy (m).
 */
public final class c_2 {
    private static final String CLE = "agendamax_renouvellement";

    private c_2() {
    }

    /** The repeat icon (recurrence rows). */
    public static u0.f_2 y() {
        return icons.Glyphs.repeat();
    }

    /** n.sp, as a packed TextUnit. */
    public static long B(int n) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(n);
    }

    /** compareBy(a, b): compares by a, then by b (nulls first). */
    public static java.util.Comparator m(C3.c_2 a, C3.c_2 b) {
        return kotlin.comparisons.ComparisonsKt.compareBy(new kotlin.jvm.functions.Function1[] {a, b});
    }

    public static W3.p_2 w(String type) {
        return new W3.p_2(okhttp3.MediaType.get(type));
    }

    /** Chiffre en AES-GCM ; renvoie vecteur d'initialisation et texte chiffré, en Base64. */
    public static String k(String texte) throws IOException, KeyStoreException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        KeyStore magasin = KeyStore.getInstance("AndroidKeyStore");
        magasin.load(null);
        SecretKey cle = (SecretKey) magasin.getKey(CLE, null);
        if (cle == null) {
            KeyGenerator generateur = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generateur.init(new KeyGenParameterSpec.Builder(CLE, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            cle = generateur.generateKey();
        }
        Cipher chiffre = Cipher.getInstance("AES/GCM/NoPadding");
        chiffre.init(Cipher.ENCRYPT_MODE, cle);
        byte[] iv = chiffre.getIV();
        byte[] donnees = chiffre.doFinal(texte.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(ByteBuffer.allocate(1 + iv.length + donnees.length).put((byte) iv.length).put(iv).put(donnees).array(), Base64.NO_WRAP);
    }

    /** Déchiffre ce que k a produit ; null quand la clé n'existe plus (application réinstallée). */
    public static String r(String chiffre) throws IOException, KeyStoreException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        KeyStore magasin = KeyStore.getInstance("AndroidKeyStore");
        magasin.load(null);
        SecretKey cle = (SecretKey) magasin.getKey(CLE, null);
        if (cle == null) return null;
        ByteBuffer tampon = ByteBuffer.wrap(Base64.decode(chiffre, Base64.NO_WRAP));
        byte[] iv = new byte[tampon.get()];
        tampon.get(iv);
        byte[] donnees = new byte[tampon.remaining()];
        tampon.get(donnees);
        Cipher dechiffre = Cipher.getInstance("AES/GCM/NoPadding");
        dechiffre.init(Cipher.DECRYPT_MODE, cle, new GCMParameterSpec(128, iv));
        return new String(dechiffre.doFinal(donnees), StandardCharsets.UTF_8);
    }
}
