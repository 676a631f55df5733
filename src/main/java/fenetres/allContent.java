/*
 * Opens a modal dialog that lists the text of a node and all its descendants, one trimmed line per
 * non-blank text in depth-first order, and asks for a point count. Only a whole number above zero
 * is stored, as the allContent attribute. After storing it, the display panel is refreshed and the
 * dialog closes. Any other input shows an error message and leaves the dialog open.
 */
package fenetres;

import cXML.node;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Fenêtre qui montre tout le texte du node (le sien et celui de ses descendants)
 * et demande le nombre de point de l'évaluation de ce contenu (attribut allContent).
 */
public class allContent extends JDialog {

    private static final long serialVersionUID = 1L;

    public allContent(node nod, affichageNode textNodeSelect) {
        super((JFrame) null, "Evaluer le contenu du node", true);

        StringBuilder texte = new StringBuilder();
        contenu(nod, texte);
        JTextArea zoneTexte = new JTextArea(texte.toString(), 12, 50);
        zoneTexte.setEditable(false);
        zoneTexte.setLineWrap(true);
        zoneTexte.setWrapStyleWord(true);

        // Starts from the point count already stored, so reopening the dialog shows the current
        // value.
        JTextField saisie = new JTextField(nod.getAttributs().getOrDefault("allContent", ""), 5);
        JButton valider = new JButton("Valider");
        valider.addActionListener(e -> {
            try {
                // Zero, negative numbers, non-numeric text and values beyond the int range all
                // fall through to the error message below, the last one through
                // NumberFormatException.
                int point = Integer.valueOf(saisie.getText().trim());
                if (point > 0) {
                    nod.getAttributs().put("allContent", String.valueOf(point));
                    textNodeSelect.refreshAffichage(nod);
                    dispose();
                    return;
                }
            } catch (NumberFormatException ex) {
            }
            JOptionPane.showMessageDialog(this, "Erreur la valeur doit être un nombre entier POSITIF supérieur à zéro.");
        });

        JPanel bas = new JPanel();
        bas.add(new JLabel("Quel est le nombre de point?"));
        bas.add(saisie);
        bas.add(valider);
        getContentPane().add(new JScrollPane(zoneTexte), BorderLayout.CENTER);
        getContentPane().add(bas, BorderLayout.SOUTH);
        // The Enter key triggers Valider.
        getRootPane().setDefaultButton(valider);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
        // Because the dialog is modal, setVisible blocks the caller until the dialog is disposed.
        setVisible(true);
    }

    private static void contenu(node nod, StringBuilder texte) {
        // A node's own text comes before its children's text. For a paragraph holding a span, this
        // gives the paragraph's line and then the span's.
        if (!nod.getContenu().isBlank()) texte.append(nod.getContenu().trim()).append("\n");
        for (node enfant : nod.getNodes()) contenu(enfant, texte);
    }
}
