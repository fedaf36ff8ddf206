// Prints the id of a resource, looked up in R by type and name as Resources.getIdentifier does.
// Run after `mvn -B package`: java -cp target/app-1.0.jar example/ResourceId.java layout reddit_activity
public class ResourceId {
    public static void main(String[] args) throws Exception {
        // Class.forName needs the nested binary name R$type, so the type argument picks one nested
        // class of R; an unknown type throws ClassNotFoundException.
        Class<?> type = Class.forName("com.mitedor.apps.redditinstant.R$" + args[0]);
        // getInt(null) reads the static field's value.
        int id = type.getField(args[1]).getInt(null);
        System.out.printf("%s/%s = %d (0x%08x)%n", args[0], args[1], id, id);
    }
}
