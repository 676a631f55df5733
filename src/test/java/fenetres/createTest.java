/*
 * Drives the real create window end to end. Each test writes a small document to a temporary file
 * and starts it through main. It then selects a node in the tree, clicks a menu item, and answers
 * any dialog by filling its text field and pressing its default button. Clicks run asynchronously,
 * with a latch that opens when they finish, because an action that opens a modal dialog blocks
 * until the dialog closes. Polling helpers wait for dialogs to show or close and fail after about
 * ten seconds.
 */
package fenetres;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import cXML.node;

import fenetres.create_act.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionListener;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Chaque travail de la fenêtre create, lancé par l'élément de son menu sur le node sélectionné dans l'arbre.
 */
class createTest {

    /**
     * Holds a settings branch and a body branch so actions can be tried inside and outside
     * office:settings. text:p already carries evalNameNode=2 and contains a span for the
     * descendant-text check.
     */
    private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<office:document office:version=\"1.3\">\n"
            + " <office:settings><config:config-item config:name=\"Vue\">0</config:config-item></office:settings>\n"
            + " <office:body><office:text>\n"
            + "  <text:h>Titre</text:h>\n"
            + "  <text:p text:style-name=\"Standard\" evalNameNode=\"2\">Un paragraphe <text:span>en gras</text:span></text:p>\n"
            + " </office:text></office:body>\n"
            + "</office:document>\n";

    @BeforeEach
    void ouvre(@TempDir Path dossier) throws Exception {
        Path fichier = dossier.resolve("exemple.fodt");
        Files.writeString(fichier, XML, StandardCharsets.UTF_8);
        create.main(new String[] { fichier.toString() });
        // main queues the window with invokeLater, and an empty task run with invokeAndWait
        // returns only after that queued construction is done.
        SwingUtilities.invokeAndWait(() -> { });
    }

    @AfterEach
    void ferme() {
        // Disposing every window keeps dialogs and frames from leaking into the next test, which
        // builds a new window and replaces the static tree.
        for (Window fenetre : Window.getWindows()) fenetre.dispose();
    }

    @Test
    void demarreSurLArbreDuDocument() throws Exception {
        DefaultMutableTreeNode racine = (DefaultMutableTreeNode) create.getTree().getModel().getRoot();
        assertEquals("office:document", racine.toString());
        // The constructor's setSelectionRow(0) leaves the root selected.
        assertEquals(racine, create.getSelectNode());
        assertEquals("[office:settings, office:body]", Collections.list(racine.children()).toString());
        selectionne("text:p");
        String texte = create.getTextNodeSelect().getText();
        assertTrue(texte.contains("text:p") && texte.contains("text:style-name=Standard") && texte.contains("Un paragraphe"), texte);
    }

    @Test
    void ouiDonneLesPointsZeroOuLaisseLaValeur() throws Exception {
        node nod = selectionne("text:p");
        CountDownLatch fin = clique(actEvalNameNodeOui.class);
        // A positive answer is stored as typed. The next two answers check that both a negative
        // number and a non-number end up as 0.
        repond("3");
        attends(fin);
        assertEquals("3", nod.getAttributs().get("evalNameNode"));
        assertTrue(create.getTextNodeSelect().getText().contains("evalNameNode=3"));

        fin = clique(actEvalNameNodeOui.class);
        repond("-2");
        attends(fin);
        assertEquals("0", nod.getAttributs().get("evalNameNode"));

        fin = clique(actEvalNameNodeOui.class);
        repond("trois");
        attends(fin);
        assertEquals("0", nod.getAttributs().get("evalNameNode"));
    }

    @Test
    void nonSupprimeLesPoints() throws Exception {
        node nod = selectionne("text:p");
        // This action opens no dialog, so waiting on the latch alone is enough.
        attends(clique(actEvalNameNodeNon.class));
        assertNull(nod.getAttributs().get("evalNameNode"));
        assertFalse(create.getTextNodeSelect().getText().contains("evalNameNode"));
    }

    @Test
    void rechercheEtAddmenuPosentLeurAttribut() throws Exception {
        node nod = selectionne("text:h");
        attends(clique(actRechercheIndextrue.class));
        attends(clique(actAddMenuFalse.class));
        assertEquals("true", nod.getAttributs().get("recherche_index"));
        assertEquals("false", nod.getAttributs().get("addmenu"));
        assertTrue(create.getTextNodeSelect().getText().contains("recherche_index=true"));
    }

    @Test
    void sautEstRefuseSousOfficeSettings() throws Exception {
        node nod = selectionne("text:h");
        attends(clique(actsauttrue.class));
        assertEquals("true", nod.getAttributs().get("saut"));

        node reglage = selectionne("config:config-item");
        CountDownLatch fin = clique(actsautfalse.class);
        // Under office:settings a dialog appears instead. Pressing its default button without
        // typing closes it, and the attribute stays absent.
        repond(null);
        attends(fin);
        assertNull(reglage.getAttributs().get("saut"));
    }

    @Test
    void collerAjouteLaBrancheOuRefuseCeQuiNestPasDuXml() throws Exception {
        node nod = selectionne("text:h");
        // The pasted branch must appear both as a child node and as a child in the Swing tree,
        // with its own child text:s.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("<text:span a=\"1\">\n<text:s/></text:span>"), null);
        attends(clique(actPaste.class));
        assertEquals("text:span", nod.getNodes().get(0).getNomElt());
        DefaultMutableTreeNode branche = (DefaultMutableTreeNode) create.getSelectNode().getChildAt(0);
        assertEquals("text:span", branche.toString());
        assertEquals("text:s", branche.getChildAt(0).toString());

        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("pas du xml"), null);
        CountDownLatch fin = clique(actPaste.class);
        // Text that is not XML brings up a dialog. After it is closed, the node and its tree node
        // still have only the first pasted child.
        repond(null);
        attends(fin);
        assertEquals(1, nod.getNodes().size());
        assertEquals(1, create.getSelectNode().getChildCount());
    }

    @Test
    void allContentMontreToutLeTexteEtRefuseCeQuiNestPasPositif() throws Exception {
        node nod = selectionne("text:p");
        CountDownLatch fin = clique(actAllContent.class);
        // Waits for the dialog to show, then reads its text area, which must hold both the
        // paragraph's own text and the span's text.
        String texte = trouve(attends(createTest::dialogueOuvert), JTextArea.class).getText();
        assertTrue(texte.contains("Un paragraphe") && texte.contains("en gras"), texte);
        // The value 0 is refused with an error message over the dialog. repond(null) closes that
        // message, leaving the dialog open and the attribute unset.
        repond("0");
        repond(null);
        assertNull(nod.getAttributs().get("allContent"));
        repond("4");
        attends(fin);
        assertEquals("4", nod.getAttributs().get("allContent"));
        assertTrue(create.getTextNodeSelect().getText().contains("allContent=4"));
    }

    @Test
    void documentationSOuvreDepuisUnDossierAvecDesEspaces(@TempDir Path dossier) throws Exception {
        // The test is skipped where the desktop cannot open files.
        assumeTrue(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN));
        Path classes = Path.of(create.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path copie = dossier.resolve("dossier avec espaces");
        try (Stream<Path> fichiers = Files.walk(classes)) {
            // Copies the compiled classes into a folder whose name contains spaces.
            for (Path fichier : (Iterable<Path>) fichiers::iterator) Files.copy(fichier, copie.resolve(classes.relativize(fichier).toString()));
        }
        // A fresh loader whose parent is the platform loader loads the action from the copy rather
        // than from the usual class path, so the action runs from inside the spaced folder. The
        // test passes if actionPerformed with a null event throws nothing.
        try (URLClassLoader chargeur = new URLClassLoader(new URL[] { copie.toUri().toURL() }, ClassLoader.getPlatformClassLoader())) {
            ((ActionListener) chargeur.loadClass("fenetres.create_act.actDocumentation").getConstructor().newInstance()).actionPerformed(null);
        }
    }

    /** Sélectionne dans l'arbre le premier node de ce nom. */
    private static node selectionne(String nom) throws Exception {
        // Walks the tree in preorder, so the first match is the earliest in document order; a
        // missing name fails the test.
        DefaultMutableTreeNode racine = (DefaultMutableTreeNode) create.getTree().getModel().getRoot();
        for (TreeNode noeud : Collections.list(racine.preorderEnumeration())) {
            if (noeud.toString().equals(nom)) {
                // invokeAndWait lets the selection listener refresh the panel before the node is
                // returned.
                SwingUtilities.invokeAndWait(() -> create.getTree().setSelectionPath(new TreePath(((DefaultMutableTreeNode) noeud).getPath())));
                return (node) ((DefaultMutableTreeNode) noeud).getUserObject();
            }
        }
        throw new AssertionError(nom);
    }

    /** Clique l'élément du menu de la fenêtre qui porte cette action ; le verrou s'ouvre quand l'action est finie. */
    private static CountDownLatch clique(Class<?> action) {
        JMenuItem element = item(create.getTree().getRootPane().getJMenuBar().getComponents(), action);
        CountDownLatch fin = new CountDownLatch(1);
        // Uses invokeLater rather than invokeAndWait, because doClick on an action that shows a
        // modal dialog does not return until that dialog closes; the latch opens once it does.
        SwingUtilities.invokeLater(() -> {
            element.doClick();
            fin.countDown();
        });
        return fin;
    }

    /**
     * Searches the menu components depth-first. A JMenu keeps its items in its popup, hence
     * getMenuComponents rather than getComponents.
     */
    private static JMenuItem item(Component[] elements, Class<?> action) {
        for (Component element : elements) {
            if (element instanceof JMenuItem && action.isInstance(((JMenuItem) element).getAction())) return (JMenuItem) element;
            JMenuItem trouve = element instanceof JMenu ? item(((JMenu) element).getMenuComponents(), action) : null;
            if (trouve != null) return trouve;
        }
        return null;
    }

    /** Remplit le champ du dialogue ouvert (s'il y a un texte) et presse son bouton par défaut. */
    private static void repond(String texte) throws Exception {
        JDialog dialogue = attends(createTest::dialogueOuvert);
        SwingUtilities.invokeAndWait(() -> {
            // Sets the field text on the event thread. A null text skips this step for dialogs
            // that have no text field, such as message boxes.
            if (texte != null) trouve(dialogue, JTextField.class).setText(texte);
        });
        // The click is queued, not awaited, since it may open a further modal dialog.
        SwingUtilities.invokeLater(() -> dialogue.getRootPane().getDefaultButton().doClick());
        // Finishes once the dialog is hidden or has opened a window of its own, such as an error
        // message. The ternary turns false into null, which attends treats as not ready yet.
        attends(() -> !dialogue.isShowing() || Arrays.stream(dialogue.getOwnedWindows()).anyMatch(Window::isShowing) ? true : null);
    }

    /** Le dialogue visible qui n'en a pas d'autre ouvert au-dessus de lui. */
    private static JDialog dialogueOuvert() {
        // Skipping dialogs that have a showing owned window picks the message box on top rather
        // than the dialog beneath it.
        for (Window fenetre : Window.getWindows()) {
            if (fenetre instanceof JDialog && fenetre.isShowing()
                    && Arrays.stream(fenetre.getOwnedWindows()).noneMatch(Window::isShowing)) return (JDialog) fenetre;
        }
        return null;
    }

    /**
     * Searches depth-first and returns the first component of the given type, or null.
     */
    private static <T> T trouve(Container parent, Class<T> type) {
        for (Component enfant : parent.getComponents()) {
            if (type.isInstance(enfant)) return type.cast(enfant);
            T trouve = enfant instanceof Container ? trouve((Container) enfant, type) : null;
            if (trouve != null) return trouve;
        }
        return null;
    }

    private static <T> T attends(Supplier<T> condition) throws InterruptedException {
        // Makes at most 500 checks 20 ms apart, about ten seconds in all.
        for (int i = 0; i < 500; i++) {
            T valeur = condition.get();
            if (valeur != null) return valeur;
            Thread.sleep(20);
        }
        throw new AssertionError("délai dépassé");
    }

    private static void attends(CountDownLatch fin) throws InterruptedException {
        assertTrue(fin.await(10, TimeUnit.SECONDS), "l'action n'est pas finie");
    }
}
