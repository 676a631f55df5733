/*
 * Asks, in an input dialog prefilled with the stored value or 0 when the key is missing, how many
 * points the "evalNamePage" entry of the selected node's attribute map should hold, and stores the
 * answer as a string. An accepted answer leads to a redraw of the node, and a rejected one to an
 * error page in create's selected-node display.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.baliseStyle;
import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public class actEvalNamePageOui extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public actEvalNamePageOui() {
        putValue(NAME, "Oui, combien de point?");
        putValue(SHORT_DESCRIPTION, "Evaluer le nom de la page");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        node nod = (node) create.getSelectNode().getUserObject();

        int point = 0;

         // Recherche si la clé existe.
        if (nod.getAttributs().get("evalNamePage") != null ) point = Integer.valueOf(nod.getAttributs().get("evalNamePage"));

         // Saisie du nombre de point.
        String saisie = JOptionPane.showInputDialog(
         null,
         "Quel est le nombre de point?",
         point);

         // Cancel returns null and an empty field is ignored, so both fall through to the redraw
         // with the attribute unchanged.
         if (saisie != null && !saisie.isEmpty()){
             try {
             point = Integer.valueOf(saisie);
             // With "1" stored, typing 6 stores "6" and redraws. Typing 0 or -3 stores "0", shows
             // the error page and returns early. Typing six throws in Integer.valueOf and keeps
             // "1".
             if (point <= 0){
                 nod.getAttributs().put("evalNamePage", String.valueOf(0));
                 create.getTextNodeSelect().setText(baliseStyle.balise() + "<h2>Erreur la valeur doit être un nombre entier POSITIF supérieur à zéro.<br>Cependant,la valeur a été modifiée.<br>evalNamePage=0.</h2>");
                 return;
             } else {
                 nod.getAttributs().put("evalNamePage", String.valueOf(point));
             }
             } catch (Exception ex) {
                 create.getTextNodeSelect().setText(baliseStyle.balise() + "<h2>Erreur la valeur doit être un nombre entier.<br>L'attribut n'a pas été modifiée.</h2>");
                 return;
             }
         }
         create.getTextNodeSelect().refreshAffichage(nod);
    }
}
