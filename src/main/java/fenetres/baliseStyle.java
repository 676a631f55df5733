package fenetres;

/**
 * Le début du HTML du panneau d'affichage du node, avec son style.
 */
public class baliseStyle {

    public static String balise() {
        // Leaves html and body open; the caller appends its content and "</body></html>".
        return "<html><head><style>"
                + "body {font-family: sans-serif; font-size: 12pt; margin: 8px;}"
                + "h1 {color: #1f4e79; font-size: 16pt;}"
                + "h2 {color: #c00000; font-size: 13pt;}"
                + "p {margin-top: 2px; margin-bottom: 2px;}"
                + ".attribut {color: #385723;}"
                + "</style></head><body>";
    }
}
