// Tracks one event, posts standard input to the link given and prints the response.
import unnamed.*;

public class Example {

	public static void main(String[] args) throws Exception {
		new AnalyticsTask((category, action) -> System.out.println("tracked " + category + " " + action), "example", "post").execute();
		Response response = new Response();
		new TimedConnection(() -> System.out.println("timed out")) {
			{
				// Runs the request while the anonymous subclass is constructed; args[0] is the
				// link posted to.
				execute(new String(System.in.readAllBytes()), args[0], response);
			}
		};
		System.out.println(response.getCode() + " " + response.getStatus() + " " + response.getDetails());
	}
}
