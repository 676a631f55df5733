/*
 * Deletes the "evalNamePage" entry from the attributes of the node object held by create's current
 * selection through supprimeAttribut, then redraws that node in create's selected-node display.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class actEvalNamePageNon extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public actEvalNamePageNon() {
        putValue(NAME, "Supprime évaluer le nom de la page");
        putValue(SHORT_DESCRIPTION, "Supprime l'évaluation du nom de la page.");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        node nod = (node) create.getSelectNode().getUserObject();
        nod.supprimeAttribut("evalNamePage");
        create.getTextNodeSelect().refreshAffichage(nod);
    }
}
