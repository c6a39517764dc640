// Stand-in for the app's web API, not the real server: placeholder media that the stand-in
// serves under /media/ (a solid square PNG per picture name, a short silent MP3 per sound name,
// a one-circle Lottie file per animation name, coloured by its name) and the tiny PDFs it builds
// (worksheets, word lists, a classroom's student list). No real art, sound or document is fetched or kept.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Media {
    /** A media reply: its content type and bytes. */
    record Blob(String type, byte[] bytes) {}

    private Media() {}

    /** The placeholder for a media name, chosen by its extension; null for a kind not served. */
    static Blob forName(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        return switch (ext) {
            case "png", "jpg", "jpeg", "webp", "gif" -> new Blob("image/png", png(name));
            case "mp3", "m4a", "aac", "wav", "ogg" -> new Blob("audio/mpeg", silentMp3());
            case "pdf" -> new Blob("application/pdf", pdf(List.of(name)));
            case "json" -> new Blob("application/json", lottie(name));
            default -> null;
        };
    }

    /** The red, green and blue (64-191) of a name, so that different pictures differ. */
    private static int[] colour(String name) {
        int h = name.hashCode();
        return new int[] {64 + (h & 0x7f), 64 + (h >> 7 & 0x7f), 64 + (h >> 14 & 0x7f)};
    }

    /** A one-second Lottie animation of one still circle in the name's colour on a 64x64 canvas. */
    static byte[] lottie(String name) {
        int[] c = colour(name);
        String json = String.format(Locale.ROOT, "{\"v\":\"5.7.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":64,\"h\":64,"
                + "\"layers\":[{\"ty\":4,\"ind\":1,\"ip\":0,\"op\":30,\"st\":0,\"ks\":{},\"shapes\":["
                + "{\"ty\":\"el\",\"p\":{\"a\":0,\"k\":[32,32]},\"s\":{\"a\":0,\"k\":[56,56]}},"
                + "{\"ty\":\"fl\",\"c\":{\"a\":0,\"k\":[%.3f,%.3f,%.3f,1]},\"o\":{\"a\":0,\"k\":100}}]}]}",
                c[0] / 255f, c[1] / 255f, c[2] / 255f);
        return json.getBytes(StandardCharsets.UTF_8);
    }

    /** A 64x64 square of one colour taken from the name, so that different pictures differ. */
    static byte[] png(String name) {
        int[] c = colour(name);
        int size = 64;
        byte[] row = new byte[1 + size * 3];
        for (int x = 0; x < size; x++) {
            row[1 + x * 3] = (byte) c[0];
            row[2 + x * 3] = (byte) c[1];
            row[3 + x * 3] = (byte) c[2];
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) raw.writeBytes(row);
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buf = new byte[65536];
        byte[] idat = Arrays.copyOf(buf, deflater.deflate(buf));
        ByteBuffer header = ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[] {8, 2, 0, 0, 0});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typed = ByteBuffer.allocate(4 + data.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(data).array();
        CRC32 crc = new CRC32();
        crc.update(typed);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typed);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /**
     * Half a second of silence: 20 MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, mono) whose
     * side information and main data are all zero, which decodes to silence.
     */
    static byte[] silentMp3() {
        int frame = 144 * 128000 / 44100;
        byte[] out = new byte[frame * 20];
        for (int i = 0; i < 20; i++) {
            out[i * frame] = (byte) 0xFF;
            out[i * frame + 1] = (byte) 0xFB;
            out[i * frame + 2] = (byte) 0x90;
            out[i * frame + 3] = (byte) 0xC0;
        }
        return out;
    }

    /** A one-page PDF (A4, Helvetica) with the given lines, cross-reference table included. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 800 Td 20 TL");
        for (String line : lines) {
            StringBuilder esc = new StringBuilder();
            for (char ch : line.toCharArray()) {
                if (ch == '(' || ch == ')' || ch == '\\') esc.append('\\');
                esc.append(ch < 32 || ch > 126 ? '?' : ch);
            }
            text.append(" (").append(esc).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                    + " /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
