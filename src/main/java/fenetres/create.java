/*
 * Shows the parsed document as a tree beside a panel that renders the selected node. The menus
 * group actions under the attribute names they concern, plus paste and help entries. The tree and
 * the panel live in static fields exposed through static getters, so a second window would replace
 * them. A selection listener keeps the panel in step with the tree. main reads the file as UTF-8,
 * parses it, then builds the window on the event thread.
 */
package fenetres;

import cXML.node;

import fenetres.create_act.*;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * La fenêtre de création d'une évaluation : l'arbre des nodes du fichier XML et le panneau du node sélectionné.
 */
public class create extends JFrame {

    private static final long serialVersionUID = 1L;

    /**
     * These fields are static so the getters can serve code that holds no reference to the window;
     * each new window overwrites both.
     */
    private static JTree tree;
    private static affichageNode textNodeSelect;

    public create(node nod) {
        super("Créer une évaluation");

        DefaultMutableTreeNode racine = new DefaultMutableTreeNode(nod);
        // Mirrors the node's descendants into racine before the JTree is built, so the tree opens
        // with the whole document.
        actPaste.addNodeMutable(nod, racine);
        tree = new JTree(racine);
        // Le Ctrl+V de l'arbre laisse la place à l'accélérateur du menu Coller.
        tree.getInputMap().put(KeyStroke.getKeyStroke("ctrl V"), "none");
        textNodeSelect = new affichageNode();
        tree.addTreeSelectionListener(e -> {
            // getSelectNode is null when the selection is cleared, and the panel then keeps its
            // last content.
            if (getSelectNode() != null) textNodeSelect.refreshAffichage((node) getSelectNode().getUserObject());
        });

        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), new JScrollPane(textNodeSelect));
        split.setDividerLocation(320);
        getContentPane().add(split);
        setJMenuBar(barreMenu());
        // Selecting the root after the listener is registered fills the panel at start-up.
        tree.setSelectionRow(0);

        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(1000, 650);
        setLocationRelativeTo(null);
        setVisible(true);
    }

    private static JMenuBar barreMenu() {
        JMenu edition = new JMenu("Edition");
        edition.add(new actPaste());

        JMenu evaluation = new JMenu("Evaluation");
        // Every entry of this menu but the last is a sub-menu titled with an attribute name and
        // holding the two actions passed with it.
        evaluation.add(sousMenu("evalNameNode", new actEvalNameNodeOui(), new actEvalNameNodeNon()));
        evaluation.add(sousMenu("evalNamePage", new actEvalNamePageOui(), new actEvalNamePageNon()));
        evaluation.add(sousMenu("evalNameSequence", new actEvalNameSequenceOui(), new actEvalNameSequenceNon()));
        evaluation.add(sousMenu("evalNumeroPage", new actEvalNumeroPageOui(), new actEvalNumeroPageNon()));
        evaluation.add(sousMenu("evalNumeroAbsoluePage", new actEvalNumeroAbsoluePageOui(), new actEvalNumeroAbsoluePageNon()));
        evaluation.add(sousMenu("evalEnteteActive", new actEvalEnteteActive(), new actEvalEnteteActiveNon()));
        evaluation.add(sousMenu("evalEntetePasActive", new actEvalEntetePasActive(), new actEvalEntetePasActiveNon()));
        evaluation.add(new actAllContent());

        JMenu recherche = new JMenu("Recherche");
        recherche.add(sousMenu("recherche_contenu_exact", new actRechercheContenutrue(), new actRechercheContenufalse()));
        recherche.add(sousMenu("recherche_index", new actRechercheIndextrue(), new actRechercheIndexfalse()));
        recherche.add(sousMenu("recherche_anchor-page-number", new actRechercheAnchorPageNumberTrue(), new actRechercheAnchorPageNumberFalse()));
        recherche.add(sousMenu("recherche_contenu_plus_proche_voisin", new actRechercheContenuPlusProcheVoisintrue(), new actRechercheContenuPlusProcheVoisinfalse()));

        JMenu options = new JMenu("Options");
        options.add(sousMenu("addmenu", new actAddMenuTrue(), new actAddMenuFalse()));
        options.add(sousMenu("saut", new actsauttrue(), new actsautfalse()));

        JMenu aide = new JMenu("Aide");
        aide.add(new actDocumentation());
        aide.add(new actTutoriels());

        JMenuBar barre = new JMenuBar();
        barre.add(edition);
        barre.add(evaluation);
        barre.add(recherche);
        barre.add(options);
        barre.add(aide);
        return barre;
    }

    private static JMenu sousMenu(String nom, Action oui, Action non) {
        JMenu menu = new JMenu(nom);
        // JMenu.add(Action) wraps each action in a menu item whose getAction returns that action,
        // which is how the tests find the items.
        menu.add(oui);
        menu.add(non);
        return menu;
    }

    public static JTree getTree() {
        return tree;
    }

    public static DefaultMutableTreeNode getSelectNode() {
        // Returns the last component of the selected path, or null when nothing is selected.
        return (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
    }

    public static affichageNode getTextNodeSelect() {
        return textNodeSelect;
    }

    public static void main(String[] args) throws IOException {
        // Without a file argument, main prints the usage line and returns without opening a
        // window.
        if (args.length == 0) {
            System.err.println("Usage : java -cp target/classes fenetres.create fichier.fodt");
            return;
        }
        // Parses on the calling thread. A read error propagates out of main, while a file that is
        // not well-formed XML still opens a window, with an unnamed root.
        node nod = new node(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8));
        // The Swing components are created on the event dispatch thread.
        SwingUtilities.invokeLater(() -> new create(nod));
    }
}
