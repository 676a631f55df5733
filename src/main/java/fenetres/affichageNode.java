/*
 * Shows a node as read-only HTML: its name as a heading, one line per attribute in stored order,
 * then its trimmed text, with every part escaped.
 */
package fenetres;

import cXML.node;

import java.util.Map;

import javax.swing.JEditorPane;

/**
 * Le panneau HTML qui affiche le node sélectionné : son nom, ses attributs (nom=valeur) et son texte.
 */
public class affichageNode extends JEditorPane {

    private static final long serialVersionUID = 1L;

    public affichageNode() {
        setContentType("text/html");
        setEditable(false);
    }

    public void refreshAffichage(node nod) {
        StringBuilder html = new StringBuilder(baliseStyle.balise());
        html.append("<h1>").append(echappe(nod.getNomElt())).append("</h1>");
        for (Map.Entry<String, String> attribut : nod.getAttributs().entrySet()) {
            html.append("<p class=\"attribut\">").append(echappe(attribut.getKey())).append("=").append(echappe(attribut.getValue())).append("</p>");
        }
        html.append("<p>").append(echappe(nod.getContenu().trim())).append("</p></body></html>");
        setText(html.toString());
        // Scrolls the view back to the top of the new page.
        setCaretPosition(0);
    }

    private static String echappe(String texte) {
        // The & is replaced first so that the & of the entities added afterwards is not escaped a
        // second time.
        return texte.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
