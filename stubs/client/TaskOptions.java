// Stand-in for the ad SDK's task options, under the name the code uses.
package client;

public class TaskOptions {
}
